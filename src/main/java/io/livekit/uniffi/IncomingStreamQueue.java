/*
 * Wraps a handle to a Rust incoming-stream queue and guards each native call with a reference
 * counter. callCounter starts at 1 for the owner. Each call increments it before cloning the
 * handle and decrements it afterwards, and destroy gives up the owner's count once. Whichever
 * decrement reaches zero runs the cleanable, which frees the Rust object through
 * UniffiCleanAction. The async methods hold a reference only while creating the Rust future, then
 * pass polling, completion, freeing and lifting to uniffiRustCallAsync.
 */
package io.livekit.uniffi;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.Continuation;
import unnamed.DefaultConstructorMarker;
import unnamed.Function1;
import unnamed.Logger;
import unnamed.Unit;

/**
 * Handle to a Rust-side incoming stream queue.
 */
public class IncomingStreamQueue extends Object implements AutoCloseable, Disposable,  IncomingStreamQueueInterface {
  
    /**
     * Stateless holder built with a null marker.
     */
    public static final IncomingStreamQueue.Companion Companion = new IncomingStreamQueue.Companion(null);
    
    /**
     * Zero marks an object built with NoHandle: uniffiCloneHandle refuses it and UniffiCleanAction
     * skips freeing it.
     */
    private final long handle;
    /**
     * Null for NoHandle objects, which is why every zero-count path checks it before calling
     * clean.
     */
    private final UniffiCleaner.Cleanable cleanable;

    /**
     * Ensures destroy gives up the owner's count at most once.
     */
    private final AtomicBoolean wasDestroyed = new AtomicBoolean(false);
    /**
     * One for the owner's reference plus one per call in flight, and zero once destroyed. Example:
     * a call enters (1→2), destroy runs (2→1), and the call's finally reaches 0 and cleans.
     */
    private final AtomicLong callCounter = new AtomicLong(1);

    public IncomingStreamQueue(UniffiWithHandle withHandle, long handle) {
        this.handle = handle;
        // The registered action holds only the long handle, not this object, so the Rust object
        // can be freed by the cleaner or by an explicit clean.
        cleanable = UniffiLib.INSTANCE.getCLEANER$livekit_uniffi_android_release().register(this, new UniffiCleanAction(handle));
    }

    /**
     * No native object exists, so any call reaches uniffiCloneHandle and fails with
     * InternalException.
     */
    public IncomingStreamQueue(NoHandle noHandle) {
        this.handle = 0L;
        cleanable = null;
    }
    

    /**
     * Runs the action with a cloned handle while holding a call reference on this object.
     */
    public final <R> R callWithHandle$livekit_uniffi_android_release(Function1<Long, R> action) {
        // compareAndSet fails if another thread changed the counter after get, so the loop rereads
        // rather than incrementing a stale value.
        while (true) {
            long c = callCounter.get();
            if (c == 0L) {
                Logger.warn(this.getClass().getSimpleName() + " object has already been destroyed");
                // Returns null instead of throwing once the owner count and all calls are gone.
                return null;
            }
            // Stopping at Long.MAX_VALUE keeps the increment from wrapping to a negative count.
            if (c == Long.MAX_VALUE) {
                Logger.warn(this.getClass().getSimpleName() + " call counter would overflow");
                return null;
            }
            if (callCounter.compareAndSet(c, c + 1L)) {
                break;
            }
        }

        try {
            // The action gets a newly cloned handle, so the Rust side receives its own reference
            // rather than the stored one.
            return action.invoke(uniffiCloneHandle());
        } finally {
            // Runs even if the action throws. If destroy ran while this call was in flight, this
            // decrement is the one that frees the Rust object.
            if (callCounter.decrementAndGet() == 0L) {
                var c = this.cleanable;
                if (c != null) c.clean();
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("TooGenericExceptionThrown")
    private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
        // Erasure makes the cast unchecked, so the original Throwable propagates unchanged, and
        // the RuntimeException return type lets callers write throw rethrow(e).
        throw (T) exception;
    }

    
    /**
     * Creates a new handle to the same Rust object (bumping its refcount).
     *
     * Throws an InternalException when called on a NoHandle object.
     */
    public final long uniffiCloneHandle() {
        try {
            if (handle == 0L) {
                throw new InternalException("uniffiCloneHandle() called on NoHandle object");
            }

            UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            // The clone bumps the Rust refcount, and the status is checked before the new handle
            // is returned.
            long clonedHandle = UniffiLib.INSTANCE.uniffi_livekit_uniffi_fn_clone_incomingstreamqueue(handle, status);
            Livekit_uniffiKt.uniffiCheckCallStatus(handler, status);
            return clonedHandle;
        } catch (Throwable exception) {
            // Any failure, including InternalException, leaves without a throws clause.
            throw rethrow(exception);
        }
    }

    public final UniffiCleaner.Cleanable getCleanable() {
        return cleanable;
    }

    public final long getHandle() {
        return handle;
    }

    @Override
    public synchronized void close() {
        // Repeated close calls reach destroy, but only the first one changes the counter.
        destroy();
    }

    

    

    @Override
    public void closeStream() {
        // Same acquire loop as callWithHandle; on a destroyed object this only logs and returns.
        while (true) {
            long c = callCounter.get();
            if (c == 0L) {
                Logger.warn(this.getClass().getSimpleName() + " object has already been destroyed");
                return;
            }
            if (c == Long.MAX_VALUE) {
                Logger.warn(this.getClass().getSimpleName() + " call counter would overflow");
                return;
            }
            if (callCounter.compareAndSet(c, c + 1L)) {
                break;
            }
        }

        try {
            // Cloned inside try so the counter is released even if cloning or the close call
            // fails.
            var handle = uniffiCloneHandle();
            UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            UniffiLib.INSTANCE.uniffi_livekit_uniffi_fn_method_incomingstreamqueue_close(handle, status);
            Livekit_uniffiKt.uniffiCheckCallStatus(handler, status);
        } finally {
            if (callCounter.decrementAndGet() == 0L) {
                var c = this.cleanable;
                if (c != null) c.clean();
            }
        }
    }
    
        @Override
        public Object nextClosedStream(Continuation<? super io.livekit.uniffi.ClosedStream> $completion) {
            // Delegates to the static form, which takes the queue explicitly.
            return nextClosedStream$suspendImpl(this, $completion);
        }

        public static Object nextClosedStream$suspendImpl(IncomingStreamQueue queue, Continuation<? super io.livekit.uniffi.ClosedStream> $completion) {
            while (true) {
                long c = queue.callCounter.get();
                if (c == 0L) {
                    Logger.warn(queue.getClass().getSimpleName() + " object has already been destroyed");
                    // A destroyed queue yields null immediately without creating a Rust future.
                    return null;
                }
                if (c == Long.MAX_VALUE) {
                    Logger.warn(queue.getClass().getSimpleName() + " call counter would overflow");
                    return null;
                }
                if (queue.callCounter.compareAndSet(c, c + 1L)) {
                    break;
                }
            }

            // The call reference is only held while the Rust future is created.
            long rustFuture;
        try {
                
                var handle = queue.uniffiCloneHandle();
                // Returns a future handle without waiting. Only this creation happens under the
                // call reference.
                rustFuture = UniffiLib.INSTANCE.uniffi_livekit_uniffi_fn_method_incomingstreamqueue_next_closed_stream(handle);
            } finally {
                if (queue.callCounter.decrementAndGet() == 0L) {
                    var c = queue.cleanable;
                    if (c != null) c.clean();
                }
            }
                // The queue's counter no longer counts this call while the future is pending. The
                // callbacks poll, complete and free the Rust future, and the resulting buffer is
                // lifted into a ClosedStream.
                return Livekit_uniffiKt.uniffiRustCallAsync(                    
                    rustFuture,
                    (future, continuation, continuationHandle) -> {
                        
                        UniffiLib.INSTANCE.ffi_livekit_uniffi_rust_future_poll_rust_buffer(future, continuation, continuationHandle);
                        return Unit.INSTANCE;
                    }, (future, callStatus) -> {
                        return UniffiLib.INSTANCE.ffi_livekit_uniffi_rust_future_complete_rust_buffer(future, callStatus);
                    }, (future) -> {
                        
                        UniffiLib.INSTANCE.ffi_livekit_uniffi_rust_future_free_rust_buffer(future);
                        return Unit.INSTANCE;
                    }
                        ,
                    (RustBuffer.ByValue value) -> {io.livekit.uniffi.ClosedStream returnValue = FfiConverterOptionalTypeClosedStream.INSTANCE.lift(value);; return returnValue; },
                    UniffiNullRustCallStatusErrorHandler.INSTANCE,
                    $completion);
        }
        
    
        @Override
        public Object nextOpenedStream(Continuation<? super io.livekit.uniffi.OpenedStream> $completion) {
            // Delegates to the static form, which takes the queue explicitly.
            return nextOpenedStream$suspendImpl(this, $completion);
        }

        public static Object nextOpenedStream$suspendImpl(IncomingStreamQueue queue, Continuation<? super io.livekit.uniffi.OpenedStream> $completion) {
            while (true) {
                long c = queue.callCounter.get();
                if (c == 0L) {
                    Logger.warn(queue.getClass().getSimpleName() + " object has already been destroyed");
                    // A destroyed queue yields null immediately without creating a Rust future.
                    return null;
                }
                if (c == Long.MAX_VALUE) {
                    Logger.warn(queue.getClass().getSimpleName() + " call counter would overflow");
                    return null;
                }
                if (queue.callCounter.compareAndSet(c, c + 1L)) {
                    break;
                }
            }

            // The call reference is only held while the Rust future is created.
            long rustFuture;
        try {
                
                var handle = queue.uniffiCloneHandle();
                // Same pattern as nextClosedStream: only creating the future is counted.
                rustFuture = UniffiLib.INSTANCE.uniffi_livekit_uniffi_fn_method_incomingstreamqueue_next_opened_stream(handle);
            } finally {
                if (queue.callCounter.decrementAndGet() == 0L) {
                    var c = queue.cleanable;
                    if (c != null) c.clean();
                }
            }
                // The buffer from the complete callback is lifted by
                // FfiConverterOptionalTypeOpenedStream.
                return Livekit_uniffiKt.uniffiRustCallAsync(                    
                    rustFuture,
                    (future, continuation, continuationHandle) -> {
                        
                        UniffiLib.INSTANCE.ffi_livekit_uniffi_rust_future_poll_rust_buffer(future, continuation, continuationHandle);
                        return Unit.INSTANCE;
                    }, (future, callStatus) -> {
                        return UniffiLib.INSTANCE.ffi_livekit_uniffi_rust_future_complete_rust_buffer(future, callStatus);
                    }, (future) -> {
                        
                        UniffiLib.INSTANCE.ffi_livekit_uniffi_rust_future_free_rust_buffer(future);
                        return Unit.INSTANCE;
                    }
                        ,
                    (RustBuffer.ByValue value) -> {io.livekit.uniffi.OpenedStream returnValue = FfiConverterOptionalTypeOpenedStream.INSTANCE.lift(value);; return returnValue; },
                    UniffiNullRustCallStatusErrorHandler.INSTANCE,
                    $completion);
        }
        
    

    
    
    
    
        /**
         * Disconnects the object from the underlying Rust object.
         *
         * It can be called more than once; only the first call has an effect.
         */
        @Override
        public void destroy() {
            // Only allow a single call to this method.
            if (this.wasDestroyed.compareAndSet(false, true)) {
                // This decrement always matches the initial count of `1` given at creation time.
                if (this.callCounter.decrementAndGet() == 0L) {
                    // Reached here only when no call is in flight; otherwise the last call's
                    // finally cleans.
                    var c = this.cleanable;
                    if (c != null) c.clean();
                }
            }
        }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }

    /**
     * Runnable given to the cleaner; it captures only the handle value so that running it never
     * needs the wrapper object.
     */
    public static final class UniffiCleanAction implements Runnable {
        private final long handle;

        public UniffiCleanAction(long handle) {
            this.handle = handle;
        }

        @Override
        public void run() {
            // Skips the free for a zero handle.
            if (this.handle == 0L) {
                return;
            }
            UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            // Frees the Rust object behind the original handle; cloned handles passed to calls are
            // separate references.
            UniffiLib.INSTANCE.uniffi_livekit_uniffi_fn_free_incomingstreamqueue(handle, status);
            Livekit_uniffiKt.uniffiCheckCallStatus(handler, status);
        }
    }

}
