/*
 * Wraps a native remote-participant registry object, held as a long handle, and exposes three
 * queries on it: the capabilities and client protocol for an identity, and the list of identities.
 * Each query goes through callWithHandle. That method counts the call as in flight, clones the
 * handle for the native function and hands back the raw buffer or int, which the query then lifts
 * into Java values. The callCounter and wasDestroyed fields together decide when the free action
 * runs: once destroy or close has happened and every in-flight call has finished, the counter
 * reaches zero and the cleanable is cleaned.
 */
package io.livekit.uniffi;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.Logger;

public class RemoteParticipantRegistryDelegateImpl implements Disposable, AutoCloseable, RemoteParticipantRegistryDelegate {

    /**
     * Set by the first destroy, so repeated destroy or close calls drop the owner's count only one
     * time.
     */
    private final AtomicBoolean wasDestroyed = new AtomicBoolean(false);
    /**
     * Starts at 1 for the owner's own reference. Each in-flight call adds one and destroy removes
     * the owner's one, so zero means the native object has been released and no more calls are let
     * through.
     */
    private final AtomicLong callCounter = new AtomicLong(1L);

    private final long handle;
    private final UniffiCleaner.Cleanable cleanable;

    /**
     * Registers this object with the shared cleaner together with a free action for the handle.
     * The returned cleanable is kept so that a count of zero can trigger it directly.
     */
    public RemoteParticipantRegistryDelegateImpl(UniffiWithHandle withHandle, long handle) {
        this.handle = handle;
        this.cleanable = UniffiLib.INSTANCE.getCLEANER$livekit_uniffi_android_release().register(this, new UniffiCleanAction(handle));
    }

    /**
     * Builds an object with handle 0 and no cleanable. A query on it fails with InternalException
     * from uniffiCloneHandle, and nothing is ever freed.
     */
    public RemoteParticipantRegistryDelegateImpl(NoHandle noHandle) {
        this.handle = 0L;
        this.cleanable = null;
    }

    @Override
    public List<ClientCapability> remoteCapabilities(final String identity) {
        // The identity is lowered to a native string, and the status is checked before the buffer
        // is returned. A null value means callWithHandle refused the call, because the object was
        // already released or its counter sits at Long.MAX_VALUE.
        RustBuffer.ByValue value = callWithHandle$livekit_uniffi_android_release(ptr -> {
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            RustBuffer.ByValue result = UniffiLib.INSTANCE.uniffi_livekit_uniffi_fn_method_remoteparticipantregistrydelegate_remote_capabilities(ptr, FfiConverterString.INSTANCE.lower(identity), status);
            Livekit_uniffiKt.uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
            return result;
        });
        if (value == null) {
            return null;
        }
        return FfiConverterSequenceTypeClientCapability.INSTANCE.lift(value);
    }

    @Override
    public int remoteClientProtocol(final String identity) {
        // A refused call yields null here, and this method maps that to 0 instead of a protocol
        // value lifted from native code.
        Integer value = callWithHandle$livekit_uniffi_android_release(ptr -> {
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            int result = UniffiLib.INSTANCE.uniffi_livekit_uniffi_fn_method_remoteparticipantregistrydelegate_remote_client_protocol(ptr, FfiConverterString.INSTANCE.lower(identity), status);
            Livekit_uniffiKt.uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
            return result;
        });
        if (value == null) {
            return 0;
        }
        return FfiConverterInt.INSTANCE.lift(value.intValue());
    }

    @Override
    public List<String> remoteIdentities() {
        RustBuffer.ByValue value = callWithHandle$livekit_uniffi_android_release(ptr -> {
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            RustBuffer.ByValue result = UniffiLib.INSTANCE.uniffi_livekit_uniffi_fn_method_remoteparticipantregistrydelegate_remote_identities(ptr, status);
            Livekit_uniffiKt.uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
            return result;
        });
        if (value == null) {
            return null;
        }
        return FfiConverterSequenceString.INSTANCE.lift(value);
    }

    /**
     * Runs block with a freshly cloned handle while holding one count on callCounter, so the
     * native object cannot be freed mid-call. If the counter is 0 or Long.MAX_VALUE, it logs and
     * returns null without running block. The compare-and-set loop retries whenever another thread
     * changed the counter between the read and the update.
     */
    public final <R> R callWithHandle$livekit_uniffi_android_release(Function1<Long, R> block) {
        final long counterOffset = 1L;
        do {
            long c = callCounter.get();
            if (c == 0L) {
                Logger.error(getClass().getSimpleName() + " object has already been destroyed");
                return null;
            }
            if (c == Long.MAX_VALUE) {
                Logger.error(getClass().getSimpleName() + " call counter would overflow");
                return null;
            }
            if (callCounter.compareAndSet(c, c + counterOffset)) {
                break;
            }
        } while (true);

        // Example: the counter is at 1 and a call raises it to 2. Destroy on another thread drops
        // it to 1, and this finally block brings it to 0 and runs the free action. The last party
        // to finish does the cleanup, even if block or the clone throws.
        try {
            return block.invoke(this.uniffiCloneHandle());
        } finally {
            if (callCounter.decrementAndGet() == 0L) {
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
    }

    @Override
    public synchronized void close() {
        this.destroy();
    }

    public static final RemoteParticipantRegistryDelegateImpl.Companion Companion = new RemoteParticipantRegistryDelegateImpl.Companion(null);

    @Override
    public void destroy() {
        // Only the first call gets past the flag, so the owner's single count is dropped once.
        // While calls are still in flight, the free action waits for the last of them.
        if (wasDestroyed.compareAndSet(false, true)) {
            if (callCounter.decrementAndGet() == 0L) {
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
    }

    public final UniffiCleaner.Cleanable getCleanable() {
        return this.cleanable;
    }

    public final long getHandle() {
        return this.handle;
    }

    /**
     * Asks native code for a new handle to the same object and checks the returned status. A 0
     * handle marks a NoHandle instance and raises InternalException instead. Any throwable is
     * rethrown unchanged rather than wrapped.
     */
    public final long uniffiCloneHandle() {
        try {
            long handle = this.handle;
            if (handle == 0L) {
                throw new InternalException("uniffiCloneHandle() called on NoHandle object");
            } else {
                UniffiRustCallStatus status = new UniffiRustCallStatus();
                long cloned = UniffiLib.INSTANCE.uniffi_livekit_uniffi_fn_clone_remoteparticipantregistrydelegate(handle, status);
                Livekit_uniffiKt.uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
                return cloned;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it as checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Has no members; the marker-taking constructor only forwards to the private one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    /**
     * A static class holding only the handle, so the free action keeps no reference to the wrapper
     * registered with it.
     */
    public static final class UniffiCleanAction implements Runnable {
        private final long handle;

        public UniffiCleanAction(long handle) {
            this.handle = handle;
        }

        @Override
        public void run() {
            if (handle == 0L) {
                // Fake object with nothing to do
                return;
            }
            // Releases the native object for this handle and passes the status to the same check
            // the query methods use.
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            UniffiLib.INSTANCE.uniffi_livekit_uniffi_fn_free_remoteparticipantregistrydelegate(handle, status);
            Livekit_uniffiKt.uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
        }
    }
}
