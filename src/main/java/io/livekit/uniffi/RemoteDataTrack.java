/*
 * Wraps a native remote data track handle and guards every use of it with a reference count. Each
 * method reserves a call slot by raising callCounter in a compareAndSet loop, passes a cloned
 * handle to a native function, and releases the slot in a finally; whichever release brings the
 * count to 0 runs the registered cleanable, tied to a UniffiCleanAction that frees the native
 * object. destroy drops the wrapper's own initial count once, so freeing waits for calls still in
 * flight. The suspend methods only create the native future under the slot, then hand it to
 * uniffiRustCallAsync with the helper singletons of matching names.
 */
package io.livekit.uniffi;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.Logger;

public class RemoteDataTrack implements Disposable, AutoCloseable, RemoteDataTrackInterface
{

    /**
     * Builds a wrapper with handle 0 and no cleanable, so nothing is ever freed; any method that
     * reaches uniffiCloneHandle throws InternalException, with the slot still released by its
     * finally.
     */
    public RemoteDataTrack(NoHandle noHandle) {
        this.handle = 0L;
        this.cleanable = null;
    }

    /**
     * Takes the given native handle and registers a UniffiCleanAction for it; the UniffiWithHandle
     * argument only selects this overload.
     */
    public RemoteDataTrack(UniffiWithHandle withHandle, long handle) {
        this.handle = handle;
        this.cleanable = UniffiLib.INSTANCE.getCLEANER$livekit_uniffi_android_release().register(this, new UniffiCleanAction(handle));
    }

    /**
     * Static, so it captures only the handle and never the wrapper it cleans up for.
     */
    public static final class UniffiCleanAction implements Runnable {
        private final long handle;

        public UniffiCleanAction(long handle) {
            this.handle = handle;
        }

        @Override
        public void run() {
            // Zero means no native object exists, so there is nothing to free.
            if (this.handle == 0L) {
                return;
            }
            UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
            // The free result is checked through the status object right after the native call.
            UniffiLib.INSTANCE.uniffi_livekit_uniffi_fn_free_remotedatatrack(this.handle, uniffiRustCallStatus);
            Livekit_uniffiKt.uniffiCheckCallStatus(uniffiNullRustCallStatusErrorHandler, uniffiRustCallStatus);
        }
    }

    /**
     * Returns a fresh handle from the native clone function for each call rather than the stored
     * field; a wrapper built with NoHandle throws instead.
     */
    public final long uniffiCloneHandle() {
        try {
            if (this.handle == 0) {
                throw new InternalException("uniffiCloneHandle() called on NoHandle object");
            }
            UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            long clonedHandle = UniffiLib.INSTANCE.uniffi_livekit_uniffi_fn_clone_remotedatatrack(this.handle, status);
            Livekit_uniffiKt.uniffiCheckCallStatus(handler, status);
            return clonedHandle;
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    /**
     * Example: with one call running the count is 2; destroy makes it 1, and that call's finally
     * makes it 0 and runs clean.
     */
    @Override // io.livekit.uniffi.Disposable
    public void destroy() {
        // compareAndSet lets only the first destroy drop the initial count of 1; with no call in
        // flight the count hits 0 here and the object is freed at once, otherwise the last
        // finishing call frees it.
        if (this.wasDestroyed.compareAndSet(false, true) && this.callCounter.decrementAndGet() == 0) {
            UniffiCleaner.Cleanable cleanable = this.cleanable;
            if (cleanable != null) {
                cleanable.clean();
            }
        }
    }

    /**
     * Locks the wrapper but defers to destroy, so a second close, or close after destroy, changes
     * nothing more.
     */
    @Override // java.lang.AutoCloseable
    public synchronized void close() {
        destroy();
    }

    /**
     * Set once by the first destroy; later calls see true and skip the decrement.
     */
    private final AtomicBoolean wasDestroyed = new AtomicBoolean(false);

    /**
     * Starts at 1 for the wrapper's own reference; each call in flight adds 1, and whoever brings
     * it to 0 triggers the cleanable.
     */
    private final AtomicLong callCounter = new AtomicLong(1);

    /**
     * Native object handle; 0 only when built through the NoHandle constructor.
     */
    private final long handle;

    /**
     * Null only for the NoHandle constructor, which is why every clean site checks for null.
     */
    private final UniffiCleaner.Cleanable cleanable;

    public final long getHandle() {
        return this.handle;
    }

    public final UniffiCleaner.Cleanable getCleanable() {
        return this.cleanable;
    }

    /**
     * Returns the track info lifted from a native buffer, or null with a warning when the object
     * is destroyed or the counter is saturated.
     */
    @Override // io.livekit.uniffi.RemoteDataTrackInterface
    public DataTrackInfo info() {
        // Retries whenever compareAndSet loses a race with another thread that changed the count
        // first.
        while (true) {
            long cc = this.callCounter.get();
            // A count of 0 means destroy ran and every call has finished, so the loop exits to the
            // destroyed warning.
            if (cc == 0) {
                break;
            }
            // Refuses to step past Long.MAX_VALUE so the count never wraps negative; the call
            // returns null instead.
            if (cc == Long.MAX_VALUE) {
                Logger.warn(getClass().getSimpleName() + " call counter would overflow");
                return null;
            }
            if (this.callCounter.compareAndSet(cc, cc + 1)) {
                RustBuffer.ByValue value;
                try {
                    long clonedHandle = uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    // The status filled in by the native call is checked before the buffer is
                    // used.
                    value = UniffiLib.INSTANCE.uniffi_livekit_uniffi_fn_method_remotedatatrack_info(clonedHandle, status);
                    Livekit_uniffiKt.uniffiCheckCallStatus(handler, status);
                } finally {
                    // Releasing in finally keeps the count balanced when the clone or native call
                    // throws; if destroy ran meanwhile, this decrement is the one that frees the
                    // native object.
                    if (this.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // The buffer is lifted only after the call slot has been released.
                return FfiConverterTypeDataTrackInfo.INSTANCE.lift(value);
            }
        }
        Logger.warn(getClass().getSimpleName() + " object has already been destroyed");
        return null;
    }

    /**
     * Same slot pattern as info; returns false when the object is destroyed or the counter is
     * saturated.
     */
    @Override // io.livekit.uniffi.RemoteDataTrackInterface
    public boolean isPublished() {
        while (true) {
            long cc = this.callCounter.get();
            if (cc == 0) {
                break;
            }
            if (cc == Long.MAX_VALUE) {
                Logger.warn(getClass().getSimpleName() + " call counter would overflow");
                return false;
            }
            if (this.callCounter.compareAndSet(cc, cc + 1)) {
                byte published;
                try {
                    long clonedHandle = uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    published = UniffiLib.INSTANCE.uniffi_livekit_uniffi_fn_method_remotedatatrack_is_published(clonedHandle, status);
                    Livekit_uniffiKt.uniffiCheckCallStatus(handler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // The native result is a byte that FfiConverterBoolean turns into a boolean.
                return FfiConverterBoolean.INSTANCE.lift(published);
            }
        }
        Logger.warn(getClass().getSimpleName() + " object has already been destroyed");
        return false;
    }

    /**
     * Same slot pattern as info; the buffer is lifted as a String, and null comes back on a
     * destroyed or saturated object.
     */
    @Override // io.livekit.uniffi.RemoteDataTrackInterface
    public String publisherIdentity() {
        while (true) {
            long cc = this.callCounter.get();
            if (cc == 0) {
                break;
            }
            if (cc == Long.MAX_VALUE) {
                Logger.warn(getClass().getSimpleName() + " call counter would overflow");
                return null;
            }
            if (this.callCounter.compareAndSet(cc, cc + 1)) {
                RustBuffer.ByValue value;
                try {
                    long clonedHandle = uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    value = UniffiLib.INSTANCE.uniffi_livekit_uniffi_fn_method_remotedatatrack_publisher_identity(clonedHandle, status);
                    Livekit_uniffiKt.uniffiCheckCallStatus(handler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return FfiConverterString.INSTANCE.lift(value);
            }
        }
        Logger.warn(getClass().getSimpleName() + " object has already been destroyed");
        return null;
    }

    /**
     * Options are lowered to native form inside the try, so a lowering failure also passes through
     * the finally that frees the slot; on a destroyed object this only logs.
     */
    @Override // io.livekit.uniffi.RemoteDataTrackInterface
    public void setPipelineOptions(RemoteDataTrackPipelineOptions options) {
        while (true) {
            long cc = this.callCounter.get();
            if (cc == 0) {
                break;
            }
            if (cc == Long.MAX_VALUE) {
                Logger.warn(getClass().getSimpleName() + " call counter would overflow");
                return;
            }
            if (this.callCounter.compareAndSet(cc, cc + 1)) {
                try {
                    long clonedHandle = uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    UniffiLib.INSTANCE.uniffi_livekit_uniffi_fn_method_remotedatatrack_set_pipeline_options(clonedHandle, FfiConverterTypeRemoteDataTrackPipelineOptions.INSTANCE.lower(options), status);
                    Livekit_uniffiKt.uniffiCheckCallStatus(handler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return;
            }
        }
        Logger.warn(getClass().getSimpleName() + " object has already been destroyed");
    }

    /**
     * Generic slot pattern: block gets a freshly cloned handle and its result is returned; null
     * comes back, after a warning, when the object is destroyed or the counter is saturated.
     */
    public final <R> R callWithHandle$livekit_uniffi_android_release(Function1<? super Long, ? extends R> block) {
        // The call counter keeps the native object alive while the block runs.
        while (true) {
            long cc = this.callCounter.get();
            if (cc == 0) {
                Logger.warn(getClass().getSimpleName() + " object has already been destroyed");
                return null;
            }
            if (cc == Long.MAX_VALUE) {
                Logger.warn(getClass().getSimpleName() + " call counter would overflow");
                return null;
            }
            if (this.callCounter.compareAndSet(cc, cc + 1)) {
                try {
                    return block.invoke(uniffiCloneHandle());
                } finally {
                    if (this.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = this.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns a DataTrackStream, the coroutine suspended marker, or null when the object is
     * destroyed or saturated; errors go through DataTrackSubscribeExceptionExternalErrorHandler.
     */
    public static Object subscribe$suspendImpl(RemoteDataTrack track, Continuation<? super DataTrackStream> continuation) {
        while (true) {
            long cc = track.callCounter.get();
            if (cc == 0) {
                break;
            }
            if (cc == Long.MAX_VALUE) {
                Logger.warn(track.getClass().getSimpleName() + " call counter would overflow");
                return null;
            }
            if (track.callCounter.compareAndSet(cc, cc + 1)) {
                long futureHandle;
                try {
                    long clonedHandle = track.uniffiCloneHandle();
                    // Only future creation holds the slot; the finally releases it right after,
                    // before the await below begins.
                    futureHandle = UniffiLib.INSTANCE.uniffi_livekit_uniffi_fn_method_remotedatatrack_subscribe(clonedHandle);
                } finally {
                    if (track.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = track.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // The four subscribe helpers serve as poll, complete, free and lift steps, in that
                // argument order.
                return Livekit_uniffiKt.uniffiRustCallAsync(futureHandle, RemoteDataTrack$subscribe$3.INSTANCE, RemoteDataTrack$subscribe$4.INSTANCE, RemoteDataTrack$subscribe$5.INSTANCE, RemoteDataTrack$subscribe$6.INSTANCE, DataTrackSubscribeExceptionExternalErrorHandler.INSTANCE, continuation);
            }
        }
        Logger.warn(track.getClass().getSimpleName() + " object has already been destroyed");
        return null;
    }

    /**
     * Delegates to the static body, which takes the track explicitly.
     */
    @Override // io.livekit.uniffi.RemoteDataTrackInterface
    public Object subscribe(Continuation<? super DataTrackStream> continuation) {
        return subscribe$suspendImpl(this, continuation);
    }

    /**
     * Same flow as subscribe, except the options are lowered and passed when the future is created
     * and the subscribeWithOptions helpers drive it.
     */
    public static Object subscribeWithOptions$suspendImpl(RemoteDataTrack track, DataTrackSubscribeOptions options, Continuation<? super DataTrackStream> continuation) {
        while (true) {
            long cc = track.callCounter.get();
            if (cc == 0) {
                break;
            }
            if (cc == Long.MAX_VALUE) {
                Logger.warn(track.getClass().getSimpleName() + " call counter would overflow");
                return null;
            }
            if (track.callCounter.compareAndSet(cc, cc + 1)) {
                long futureHandle;
                try {
                    long clonedHandle = track.uniffiCloneHandle();
                    // Lowering happens inside the try, so a failure there still frees the slot.
                    futureHandle = UniffiLib.INSTANCE.uniffi_livekit_uniffi_fn_method_remotedatatrack_subscribe_with_options(clonedHandle, FfiConverterTypeDataTrackSubscribeOptions.INSTANCE.lower(options));
                } finally {
                    if (track.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = track.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Livekit_uniffiKt.uniffiRustCallAsync(futureHandle, RemoteDataTrack$subscribeWithOptions$3.INSTANCE, RemoteDataTrack$subscribeWithOptions$4.INSTANCE, RemoteDataTrack$subscribeWithOptions$5.INSTANCE, RemoteDataTrack$subscribeWithOptions$6.INSTANCE, DataTrackSubscribeExceptionExternalErrorHandler.INSTANCE, continuation);
            }
        }
        Logger.warn(track.getClass().getSimpleName() + " object has already been destroyed");
        return null;
    }

    /**
     * Delegates to the static body, passing the options through unchanged.
     */
    @Override // io.livekit.uniffi.RemoteDataTrackInterface
    public Object subscribeWithOptions(DataTrackSubscribeOptions options, Continuation<? super DataTrackStream> continuation) {
        return subscribeWithOptions$suspendImpl(this, options, continuation);
    }

    /**
     * Same flow for a future with no value, using the void helpers and
     * UniffiNullRustCallStatusErrorHandler instead of the subscribe error handler.
     */
    public static Object waitForUnpublish$suspendImpl(RemoteDataTrack track, Continuation<? super Unit> continuation) {
        while (true) {
            long cc = track.callCounter.get();
            if (cc == 0) {
                break;
            }
            if (cc == Long.MAX_VALUE) {
                Logger.warn(track.getClass().getSimpleName() + " call counter would overflow");
                return null;
            }
            if (track.callCounter.compareAndSet(cc, cc + 1)) {
                long futureHandle;
                try {
                    long clonedHandle = track.uniffiCloneHandle();
                    futureHandle = UniffiLib.INSTANCE.uniffi_livekit_uniffi_fn_method_remotedatatrack_wait_for_unpublish(clonedHandle);
                } finally {
                    if (track.callCounter.decrementAndGet() == 0) {
                        UniffiCleaner.Cleanable cleanable = track.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                Object objUniffiRustCallAsync = Livekit_uniffiKt.uniffiRustCallAsync(futureHandle, RemoteDataTrack$waitForUnpublish$3.INSTANCE, RemoteDataTrack$waitForUnpublish$4.INSTANCE, RemoteDataTrack$waitForUnpublish$5.INSTANCE, RemoteDataTrack$waitForUnpublish$6.INSTANCE, UniffiNullRustCallStatusErrorHandler.INSTANCE, continuation);
                // Passes the suspended marker through so the caller resumes later; any direct
                // completion is reported as Unit.
                return objUniffiRustCallAsync == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? objUniffiRustCallAsync : Unit.INSTANCE;
            }
        }
        Logger.warn(track.getClass().getSimpleName() + " object has already been destroyed");
        return null;
    }

    /**
     * Delegates to the static body, which takes the track explicitly.
     */
    @Override // io.livekit.uniffi.RemoteDataTrackInterface
    public Object waitForUnpublish(Continuation<? super Unit> continuation) {
        return waitForUnpublish$suspendImpl(this, continuation);
    }

    /**
     * Companion with no members; the marker constructor only delegates to the private one.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    // Rethrows any throwable unchanged, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // T is inferred at the call site, so checked throwables escape undeclared; the
        // RuntimeException return type lets callers write throw rethrow$(th).
        throw (T) thrown;
    }
}
