/*
 * Wraps a native byte stream writer handle and reference-counts use of it, so the native object is
 * released once both the owner and every running call are done. callCounter starts at 1 for the
 * owner. Each method raises it, clones the handle, calls native code, then lowers it. destroy
 * drops the owner's count once. Whichever decrement reaches zero calls clean on the Cleanable
 * registered with a UniffiCleanAction. The asynchronous methods obtain a native future handle
 * under the count, then await it through uniffiRustCallAsync with four per-method callbacks.
 */
package io.livekit.uniffi;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.Continuation;
import unnamed.CoroutineIntrinsics;
import unnamed.DefaultConstructorMarker;
import unnamed.Function1;
import unnamed.Logger;
import unnamed.Unit;

/** FFI class for byte stream writers. */
public class ByteStreamWriter implements Disposable, AutoCloseable, ByteStreamWriterInterface
{
    /**
     * Ensures the owner's initial count is dropped at most once, so repeated close or destroy
     * calls have no further effect.
     */
    private final AtomicBoolean wasDestroyed = new AtomicBoolean(false);
    /**
     * Holds 1 for the owner plus one per call in flight, and 0 once released. Example: a call in
     * flight makes it 2, destroy makes it 1, and the call's finally makes it 0 and cleans.
     */
    private final AtomicLong callCounter = new AtomicLong(1);

    /**
     * The Cleanable returned by registering this object with a UniffiCleanAction for the handle is
     * what every zero-reaching decrement calls clean on.
     */
    public ByteStreamWriter(UniffiWithHandle handleHolder, long handle) {
        this.handle = handle;
        cleanable = UniffiLib.INSTANCE.getCLEANER$livekit_uniffi_android_release().register(this, new UniffiCleanAction(handle));
    }
    /**
     * Handle 0 and no Cleanable, so the count reaching zero frees nothing, and uniffiCloneHandle
     * throws InternalException.
     */
    public ByteStreamWriter(NoHandle noHandle) {
        handle = 0;
        cleanable = null;
    }

    public static final Companion Companion = new Companion();

    private final long handle;

    public final UniffiCleaner.Cleanable getCleanable() {
        return cleanable;
    }

    private final UniffiCleaner.Cleanable cleanable;

    public final long getHandle() {
        return handle;
    }
    /** FFI close. */
    @Override
    public synchronized void close()
    {
        // Same as destroy, which lets try-with-resources release the native object.
        destroy();
    }
    /** FFI close. */
    @Override
    public void destroy()
    {
        // Only the first caller wins the compare-and-set, so concurrent destroys cannot drop the
        // count twice.
        if (wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time
            if (callCounter.decrementAndGet() == 0L) {
                // The Cleanable is null only for objects built with NoHandle.
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
    }

    /**
     * Creates a new reference to the same underlying `ByteStreamWriter` object.
     */
    public final long uniffiCloneHandle()
    {
        try {
            if (handle == 0L) {
                // Handle 0 marks a NoHandle object, which has nothing to clone.
                throw new InternalException("uniffiCloneHandle() called on NoHandle object");
            }
            UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            // The native clone writes into the status object, and uniffiCheckCallStatus inspects
            // it afterward with the null error handler.
            long clonedHandle = UniffiLib.INSTANCE.uniffi_livekit_uniffi_fn_clone_bytestreamwriter(handle, status);
            Livekit_uniffiKt.uniffiCheckCallStatus(handler, status);
            return clonedHandle;
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, including checked ones, instead of
            // wrapping it.
            throw rethrow$(thrown);
        }
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // T is erased, so this cast never fails at runtime and the original throwable is thrown as
        // is.
        throw (T) thrown;
    }

    /**
     * Calls a function with a cloned reference to the `ByteStreamWriter` handle.
     */
    public final <R> R callWithHandle$livekit_uniffi_android_release(Function1 block)
    {
        // Increments the count only when the object is alive and the count cannot overflow. It
        // retries if another thread changes the count between get and compareAndSet.
        while (true) {
            long c = callCounter.get();
            if (c == 0L) {
                Logger.error(getClass().getSimpleName() + " object has already been destroyed");
                // A destroyed object gives null instead of throwing, so callers must handle a null
                // result.
                return null;
            }
            // Stops the increment at Long.MAX_VALUE before it could wrap to a negative value.
            if (c == Long.MAX_VALUE) {
                Logger.error(getClass().getSimpleName() + " call counter would overflow");
                return null;
            }
            if (callCounter.compareAndSet(c, c + 1L)) {
                break;
            }
        }
        try {
            // The block receives a handle from uniffiCloneHandle as a boxed Long, not this
            // object's stored handle.
            return (R) block.invoke((Long) uniffiCloneHandle());
        } finally {
            // Decrement, always
            if (callCounter.decrementAndGet() == 0L) {
                // If destroy ran while the block was executing, this is the final decrement, and
                // it cleans here.
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
    }
    /**
     * Holds only the numeric handle and no reference to the writer, so registering it does not
     * keep the writer reachable.
     */
    public static final class UniffiCleanAction implements Runnable {
        private final long handle;

        public UniffiCleanAction(long handle) {
            this.handle = handle;
        }

        @Override
        public void run() {
            if (handle == 0L) {
                // Fake object created with `NoHandle`, don't free
                return;
            }
            // Release the Rust object.
            UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            // The native free writes into the status object, which uniffiCheckCallStatus then
            // checks with the null handler.
            UniffiLib.INSTANCE.uniffi_livekit_uniffi_fn_free_bytestreamwriter(handle, status);
            Livekit_uniffiKt.uniffiCheckCallStatus(handler, status);
        }
    }

    /** FFI close with reason. */
    @Override
    public Object closeWithReason(String reason, Continuation $completion) {
        // Returns either the coroutine-suspended marker or the finished result from the static
        // implementation.
        return closeWithReason$suspendImpl(this, reason, $completion);
    }
    /** FFI close. */
    @Override
    public Object closeStream(Continuation $completion) {
        return closeStream$suspendImpl(this, $completion);
    }
    /** FFI isOpen. */
    @Override
    public Object isOpen(Continuation $completion) {
        return isOpen$suspendImpl(this, $completion);
    }
    /** FFI write. */
    @Override
    public Object write(byte[] data, Continuation $completion) {
        return write$suspendImpl(this, data, $completion);
    }
    /** FFI info. */
    @Override
    public ByteStreamInfo info()
    {
        // Uses the same count guard as the other methods, and returns null if the object is
        // destroyed or the count is saturated.
        while (true) {
            long c = callCounter.get();
            if (c == 0L) {
                Logger.error(getClass().getSimpleName() + " object has already been destroyed");
                return null;
            }
            if (c == Long.MAX_VALUE) {
                Logger.error(getClass().getSimpleName() + " call counter would overflow");
                return null;
            }
            if (callCounter.compareAndSet(c, c + 1L)) {
                break;
            }
        }
        RustBuffer.ByValue value;
        try {
            long clonedHandle = uniffiCloneHandle();
            UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            // The native call runs synchronously while the count is held, so the object cannot be
            // freed mid-call.
            value = UniffiLib.INSTANCE.uniffi_livekit_uniffi_fn_method_bytestreamwriter_info(clonedHandle, status);
            Livekit_uniffiKt.uniffiCheckCallStatus(handler, status);
        } finally {
            if (callCounter.decrementAndGet() == 0L) {
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
        // Lifting happens after the count is released, because it only reads the returned buffer.
        return FfiConverterTypeByteStreamInfo.INSTANCE.lift(value);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    /**
     * The count covers only the creation of the native future, not the await that follows. A
     * destroyed object yields null rather than Unit.
     */
    public static Object closeStream$suspendImpl(ByteStreamWriter $this, Continuation $completion)
    {
        while (true) {
            long c = $this.callCounter.get();
            if (c == 0L) {
                Logger.error($this.getClass().getSimpleName() + " object has already been destroyed");
                return null;
            }
            if (c == Long.MAX_VALUE) {
                Logger.error($this.getClass().getSimpleName() + " call counter would overflow");
                return null;
            }
            if ($this.callCounter.compareAndSet(c, c + 1L)) {
                break;
            }
        }
        long futureHandle;
        try {
            long clonedHandle = $this.uniffiCloneHandle();
            // The native call takes the cloned handle and returns a future handle, which is
            // awaited outside the count.
            futureHandle = UniffiLib.INSTANCE.uniffi_livekit_uniffi_fn_method_bytestreamwriter_close(clonedHandle);
        } finally {
            if ($this.callCounter.decrementAndGet() == 0L) {
                UniffiCleaner.Cleanable cleanable = $this.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
        // Passes the poll, complete, free and Unit-accepting callbacks in that order, with
        // DataStreamException.ErrorHandler for failures.
        Object result = Livekit_uniffiKt.uniffiRustCallAsync(futureHandle, ByteStreamWriter$closeStream$3.INSTANCE, ByteStreamWriter$closeStream$4.INSTANCE, ByteStreamWriter$closeStream$5.INSTANCE, ByteStreamWriter$closeStream$6.INSTANCE, DataStreamException.ErrorHandler, $completion);
        // The suspended marker must be passed back so the caller's coroutine suspends. Otherwise
        // the call finished at once and returns Unit.
        if (result == CoroutineIntrinsics.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public static Object closeWithReason$suspendImpl(ByteStreamWriter $this, String reason, Continuation $completion)
    {
        while (true) {
            long c = $this.callCounter.get();
            if (c == 0L) {
                Logger.error($this.getClass().getSimpleName() + " object has already been destroyed");
                return null;
            }
            if (c == Long.MAX_VALUE) {
                Logger.error($this.getClass().getSimpleName() + " call counter would overflow");
                return null;
            }
            if ($this.callCounter.compareAndSet(c, c + 1L)) {
                break;
            }
        }
        long futureHandle;
        try {
            long clonedHandle = $this.uniffiCloneHandle();
            // The reason string is lowered through FfiConverterString before it crosses to native
            // code.
            futureHandle = UniffiLib.INSTANCE.uniffi_livekit_uniffi_fn_method_bytestreamwriter_close_with_reason(clonedHandle, FfiConverterString.INSTANCE.lower(reason));
        } finally {
            if ($this.callCounter.decrementAndGet() == 0L) {
                UniffiCleaner.Cleanable cleanable = $this.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
        Object result = Livekit_uniffiKt.uniffiRustCallAsync(futureHandle, ByteStreamWriter$closeWithReason$3.INSTANCE, ByteStreamWriter$closeWithReason$4.INSTANCE, ByteStreamWriter$closeWithReason$5.INSTANCE, ByteStreamWriter$closeWithReason$6.INSTANCE, DataStreamException.ErrorHandler, $completion);
        if (result == CoroutineIntrinsics.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public static Object isOpen$suspendImpl(ByteStreamWriter $this, Continuation $completion)
    {
        while (true) {
            long c = $this.callCounter.get();
            if (c == 0L) {
                Logger.error($this.getClass().getSimpleName() + " object has already been destroyed");
                return null;
            }
            if (c == Long.MAX_VALUE) {
                Logger.error($this.getClass().getSimpleName() + " call counter would overflow");
                return null;
            }
            if ($this.callCounter.compareAndSet(c, c + 1L)) {
                break;
            }
        }
        long futureHandle;
        try {
            long clonedHandle = $this.uniffiCloneHandle();
            futureHandle = UniffiLib.INSTANCE.uniffi_livekit_uniffi_fn_method_bytestreamwriter_is_open(clonedHandle);
        } finally {
            if ($this.callCounter.decrementAndGet() == 0L) {
                UniffiCleaner.Cleanable cleanable = $this.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
        // Returns uniffiRustCallAsync's result directly: the Boolean lifted by isOpen$6, or the
        // suspended marker. Unlike the other async methods, it uses the null error handler.
        return Livekit_uniffiKt.uniffiRustCallAsync(futureHandle, ByteStreamWriter$isOpen$3.INSTANCE, ByteStreamWriter$isOpen$4.INSTANCE, ByteStreamWriter$isOpen$5.INSTANCE, ByteStreamWriter$isOpen$6.INSTANCE, UniffiNullRustCallStatusErrorHandler.INSTANCE, $completion);
    }

    public static Object write$suspendImpl(ByteStreamWriter $this, byte[] data, Continuation $completion)
    {
        while (true) {
            long c = $this.callCounter.get();
            if (c == 0L) {
                Logger.error($this.getClass().getSimpleName() + " object has already been destroyed");
                return null;
            }
            if (c == Long.MAX_VALUE) {
                Logger.error($this.getClass().getSimpleName() + " call counter would overflow");
                return null;
            }
            if ($this.callCounter.compareAndSet(c, c + 1L)) {
                break;
            }
        }
        long futureHandle;
        try {
            long clonedHandle = $this.uniffiCloneHandle();
            // The data is lowered with the livekit_common FfiConverterByteArray before the native
            // call.
            futureHandle = UniffiLib.INSTANCE.uniffi_livekit_uniffi_fn_method_bytestreamwriter_write(clonedHandle, uniffi.livekit_common.FfiConverterByteArray.INSTANCE.lower(data));
        } finally {
            if ($this.callCounter.decrementAndGet() == 0L) {
                UniffiCleaner.Cleanable cleanable = $this.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
        Object result = Livekit_uniffiKt.uniffiRustCallAsync(futureHandle, ByteStreamWriter$write$3.INSTANCE, ByteStreamWriter$write$4.INSTANCE, ByteStreamWriter$write$5.INSTANCE, ByteStreamWriter$write$6.INSTANCE, DataStreamException.ErrorHandler, $completion);
        if (result == CoroutineIntrinsics.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
