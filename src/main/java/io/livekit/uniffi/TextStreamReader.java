/*
 * Wraps a native text stream reader, held as a long handle, and offers a synchronous info query
 * plus two suspending reads, next and readAll. Every native call goes through callWithHandle,
 * which counts the call as in flight and clones the handle. For the reads, the counted part only
 * starts a Rust future. The returned future handle then goes to uniffiRustCallAsync along with
 * poll, complete, free and lift steps and the DataStreamException error handler. The callCounter
 * and wasDestroyed fields decide when the free action runs: after destroy or close, once the count
 * falls to zero.
 */
package io.livekit.uniffi;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.Logger;

public class TextStreamReader implements Disposable, AutoCloseable, TextStreamReaderInterface {

    /**
     * Set by the first destroy, so repeated destroy or close calls drop the owner's count only one
     * time.
     */
    private final AtomicBoolean wasDestroyed = new AtomicBoolean(false);
    /**
     * Starts at 1 for the owner's reference. Each in-flight call adds one and destroy removes the
     * owner's one. Zero means the native reader has been released and further calls are refused.
     */
    private final AtomicLong callCounter = new AtomicLong(1L);

    private final long handle;
    private final UniffiCleaner.Cleanable cleanable;

    /**
     * Registers this object with the shared cleaner together with a free action for the handle. It
     * keeps the cleanable so a count of zero can trigger it directly.
     */
    public TextStreamReader(UniffiWithHandle withHandle, long handle) {
        this.handle = handle;
        this.cleanable = UniffiLib.INSTANCE.getCLEANER$livekit_uniffi_android_release().register(this, new UniffiCleanAction(handle));
    }

    /**
     * Builds an object with handle 0 and no cleanable. Any call on it fails with InternalException
     * from uniffiCloneHandle, and nothing is freed.
     */
    public TextStreamReader(NoHandle noHandle) {
        this.handle = 0L;
        this.cleanable = null;
    }

    /**
     * The count is held only while the native call creates the future. The await inside
     * uniffiRustCallAsync runs after callWithHandle has already released it. If the call is
     * refused because the reader was released or the counter is at Long.MAX_VALUE, the suspend
     * function returns null.
     */
    public static Object next$suspendImpl(TextStreamReader reader, Continuation<? super String> $completion) {
        Long future = reader.callWithHandle$livekit_uniffi_android_release(ptr ->
            UniffiLib.INSTANCE.uniffi_livekit_uniffi_fn_method_textstreamreader_next(ptr)
        );
        if (future == null) {
            return null;
        }
        return Livekit_uniffiKt.uniffiRustCallAsync(future.longValue(),
            TextStreamReader$next$3.INSTANCE, TextStreamReader$next$4.INSTANCE,
            TextStreamReader$next$5.INSTANCE, TextStreamReader$next$6.INSTANCE,
            DataStreamException.ErrorHandler, $completion);
    }

    /**
     * Works the same way as next, but uses the readAll step objects. Its lift step treats the
     * result as a plain string, not an optional one.
     */
    public static Object readAll$suspendImpl(TextStreamReader reader, Continuation<? super String> $completion) {
        Long future = reader.callWithHandle$livekit_uniffi_android_release(ptr ->
            UniffiLib.INSTANCE.uniffi_livekit_uniffi_fn_method_textstreamreader_read_all(ptr)
        );
        if (future == null) {
            return null;
        }
        return Livekit_uniffiKt.uniffiRustCallAsync(future.longValue(),
            TextStreamReader$readAll$3.INSTANCE, TextStreamReader$readAll$4.INSTANCE,
            TextStreamReader$readAll$5.INSTANCE, TextStreamReader$readAll$6.INSTANCE,
            DataStreamException.ErrorHandler, $completion);
    }

    @Override
    public TextStreamInfo info() {
        // Checks the native status before returning the buffer. A null value means the call was
        // refused, and info then returns null instead of lifting a TextStreamInfo.
        RustBuffer.ByValue value = callWithHandle$livekit_uniffi_android_release(ptr -> {
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            RustBuffer.ByValue result = UniffiLib.INSTANCE.uniffi_livekit_uniffi_fn_method_textstreamreader_info(ptr, status);
            Livekit_uniffiKt.uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
            return result;
        });
        if (value == null) {
            return null;
        }
        return FfiConverterTypeTextStreamInfo.INSTANCE.lift(value);
    }

    @Override
    public Object next(Continuation<? super String> $completion) {
        return next$suspendImpl(this, $completion);
    }

    @Override
    public Object readAll(Continuation<? super String> $completion) {
        return readAll$suspendImpl(this, $completion);
    }

    /**
     * Runs block with a freshly cloned handle while holding one count on callCounter, so the
     * native reader cannot be freed mid-call. At a count of 0 or Long.MAX_VALUE, it logs and
     * returns null without running block. The compare-and-set loop retries when another thread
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

        // Example: the counter is at 1 and a call raises it to 2. Destroy elsewhere drops it to 1,
        // and this finally brings it to 0 and runs the free action, even if block or the clone
        // throws.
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

    public static final TextStreamReader.Companion Companion = new TextStreamReader.Companion(null);

    @Override
    public void destroy() {
        // Only the first call passes the flag, so the owner's count drops once. If calls are still
        // in flight, the last of them performs the free.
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
     * Gets a new native handle to the same reader and checks the status. A 0 handle marks a
     * NoHandle instance and raises InternalException. Any throwable is rethrown unwrapped.
     */
    public final long uniffiCloneHandle() {
        try {
            long handle = this.handle;
            if (handle == 0L) {
                throw new InternalException("uniffiCloneHandle() called on NoHandle object");
            } else {
                UniffiRustCallStatus status = new UniffiRustCallStatus();
                long cloned = UniffiLib.INSTANCE.uniffi_livekit_uniffi_fn_clone_textstreamreader(handle, status);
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
            // Releases the native reader for this handle and passes the status to the same check
            // the other native calls use.
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            UniffiLib.INSTANCE.uniffi_livekit_uniffi_fn_free_textstreamreader(handle, status);
            Livekit_uniffiKt.uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
        }
    }
}
