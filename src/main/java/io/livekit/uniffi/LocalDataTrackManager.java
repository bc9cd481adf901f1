/*
 * Wraps a native LocalDataTrackManager handle from the UniFFI bindings so Java and Kotlin callers
 * can use it. A shared call counter guards the handle: each method raises it, passes a cloned
 * handle to a native function, and lowers it again in a finally block. Synchronous methods check a
 * UniffiRustCallStatus after the call. Asynchronous methods start a native future and hand it to
 * uniffiRustCallAsync. The counter starts at 1 for the owner, destroy or close releases that 1,
 * and whichever decrement reaches zero runs the cleanable that frees the handle.
 */
package io.livekit.uniffi;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import uniffi.livekit_datatrack.EncryptionProvider;

/**
 * Reading the counter at 0 means the object is dead, and every entry point then throws
 * IllegalStateException instead of touching the handle.
 */
public class LocalDataTrackManager implements Disposable, AutoCloseable, LocalDataTrackManagerInterface
{

    /**
     * Releases the owner's reference. With no call in flight, the count goes from 1 to 0 and the
     * handle is cleaned here. With one call running, the count goes from 2 to 1, and that call's
     * finally block does the cleaning when it drops the count to 0.
     */
    @Override
    public void destroy() {
        // Only allow a single call to destroy.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                // The cleanable is null for objects built with NoHandle, so destroying such an
                // object frees nothing.
                @Nullable UniffiCleaner.Cleanable c = this.cleanable;
                if (c != null) {
                    c.clean();
                }
            }
        }
    }

    /**
     * Lets try-with-resources end the object's life; because destroy is guarded by wasDestroyed, a
     * second close has no effect on the counter.
     */
    @SuppressWarnings("deprecation")
    @Override
    public synchronized void close() {
        this.destroy();
    }

    /**
     * Flips once from false to true so the owner's initial count is subtracted at most one time,
     * however often destroy or close is called.
     */
    private final AtomicBoolean wasDestroyed;

    /**
     * Holds 1 for the owner plus one per call in progress; once it reaches 0 no increment is
     * allowed, so the handle cannot be used after cleanup.
     */
    private final AtomicLong callCounter;

    /**
     * The native handle this object owns, or 0 for a NoHandle object; native methods receive
     * clones of it, never this value itself.
     */
    private final long handle;

    /**
     * Set only when a real handle is wrapped; cleaning it runs UniffiCleanAction for this handle.
     */
    private final @Nullable UniffiCleaner.Cleanable cleanable;

    public final @Nullable UniffiCleaner.Cleanable getCleanable() {
        return this.cleanable;
    }

    /**
     * Returns the owned handle itself, not a clone, and performs no counter check.
     */
    public final long getHandle() {
        return this.handle;
    }

    /**
     * Frees one native handle; it captures only the handle value and not the wrapper object.
     */
    public static final class UniffiCleanAction implements Runnable {
        private final long handle;

        public UniffiCleanAction(long handle) {
            this.handle = handle;
        }

        @Override
        public void run() {
            // A zero handle belongs to a NoHandle object and has nothing to free.
            if (this.handle == 0L) {
                return;
            }
            UniffiRustCallStatus _status = new UniffiRustCallStatus();
            UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            // Frees the handle, then checks the status with the null error handler.
            UniffiLib.INSTANCE.uniffi_livekit_uniffi_fn_free_localdatatrackmanager(this.handle, _status);
            Livekit_uniffiKt.uniffiCheckCallStatus(errorHandler, _status);
        }

    }

    /**
     * Runs block with a freshly cloned handle while the counter is held, and returns block's
     * result. The counter is lowered even if block or the clone throws.
     */
    public final <R> R callWithHandle$livekit_uniffi_android_release(@NotNull Function1<? super Long, ? extends R> block) {
        // 1. Increment the call counter to prevent the object from being destroyed while in use.
        long c;
        // Compare-and-set loop: for example, reading 1 and swapping in 2 succeeds, but if another
        // thread changed the count in between, the swap fails and the loop reads again. A count of
        // 0 means already destroyed, and Long.MAX_VALUE is refused because adding 1 would
        // overflow.
        do {
            c = this.callCounter.get();
            if (c == 0L) {
                @SuppressWarnings("deprecation") String _canon = this.getClass().getSimpleName().concat(" object has already been destroyed");
                throw new IllegalStateException(_canon);
            }
            if (c == Long.MAX_VALUE) {
                @SuppressWarnings("deprecation") String _canon = this.getClass().getSimpleName().concat(" call counter would overflow");
                throw new IllegalStateException(_canon);
            }
        } while (!this.callCounter.compareAndSet(c, c + 1L));
        // 2. Proceed with the FFI call. Clone the handle and ensure we decrement the counter again.
        try {
            // The block gets a clone, so the native side receives its own reference rather than
            // the owned handle.
            return block.invoke(this.uniffiCloneHandle());
        } finally {
            // 3. Decrement the call counter.
            if (this.callCounter.decrementAndGet() == 0L) {
                // Reaching 0 here means destroy ran while this call was in progress, so this call
                // is the one that frees the handle.
                @Nullable UniffiCleaner.Cleanable c$1 = this.cleanable;
                if (c$1 != null) {
                    c$1.clean();
                }
            }
        }
    }

    /**
     * The counter is held only while the handle is cloned and the native future is created. It is
     * released before the future is awaited, and the future works with the cloned handle. The
     * result comes back as a list of byte arrays, and failures go through the null error handler.
     */
    public static Object publishResponsesForSyncState$suspendImpl(@NotNull LocalDataTrackManager _this, @NotNull Continuation<? super List<byte[]>> _uniffiContinuation) {
        // 1. Increment the call counter to prevent the object from being destroyed while in use.
        long c;
        do {
            c = _this.callCounter.get();
            if (c == 0L) {
                @SuppressWarnings("deprecation") String _canon = _this.getClass().getSimpleName().concat(" object has already been destroyed");
                throw new IllegalStateException(_canon);
            }
            if (c == Long.MAX_VALUE) {
                @SuppressWarnings("deprecation") String _canon = _this.getClass().getSimpleName().concat(" call counter would overflow");
                throw new IllegalStateException(_canon);
            }
        } while (!_this.callCounter.compareAndSet(c, c + 1L));
        // 2. Proceed with the FFI call. Clone the handle and ensure we decrement the counter again.
        long pointer;
        long rustFuture;
        try {
            // Cloning inside the try means a failed clone still lowers the counter in the finally
            // block.
            pointer = _this.uniffiCloneHandle();
            rustFuture = UniffiLib.INSTANCE.uniffi_livekit_uniffi_fn_method_localdatatrackmanager_publish_responses_for_sync_state(
                    pointer);
        } finally {
            // 3. Decrement the call counter.
            if (_this.callCounter.decrementAndGet() == 0L) {
                @Nullable UniffiCleaner.Cleanable c$1 = _this.cleanable;
                if (c$1 != null) {
                    c$1.clean();
                }
            }
        }
        // Drives the future with the rust_buffer poll, complete and free functions, then lifts the
        // buffer into a List<byte[]>.
        return Livekit_uniffiKt.uniffiRustCallAsync(
                rustFuture,
                (future, callback, continuation) -> {
                    UniffiLib.INSTANCE.ffi_livekit_uniffi_rust_future_poll_rust_buffer(future, callback, continuation);
                    return Unit.INSTANCE;
                },
                UniffiLib.INSTANCE::ffi_livekit_uniffi_rust_future_complete_rust_buffer,
                future -> {
                    UniffiLib.INSTANCE.ffi_livekit_uniffi_rust_future_free_rust_buffer(future);
                    return Unit.INSTANCE;
                },
                FfiConverterSequenceTypeBytes.INSTANCE::lift,
                UniffiNullRustCallStatusErrorHandler.INSTANCE,
                _uniffiContinuation);
    }

    /**
     * Same guard as publishResponsesForSyncState, but it also lowers options into the native call
     * and awaits a u64 result. That result is lifted into a LocalDataTrack, and errors are mapped
     * by PublishExceptionExternalErrorHandler.
     */
    public static Object publishTrack$suspendImpl(@NotNull LocalDataTrackManager _this, @NotNull DataTrackOptions options, @NotNull Continuation<? super LocalDataTrack> _uniffiContinuation) {
        // 1. Increment the call counter to prevent the object from being destroyed while in use.
        long c;
        do {
            c = _this.callCounter.get();
            if (c == 0L) {
                @SuppressWarnings("deprecation") String _canon = _this.getClass().getSimpleName().concat(" object has already been destroyed");
                throw new IllegalStateException(_canon);
            }
            if (c == Long.MAX_VALUE) {
                @SuppressWarnings("deprecation") String _canon = _this.getClass().getSimpleName().concat(" call counter would overflow");
                throw new IllegalStateException(_canon);
            }
        } while (!_this.callCounter.compareAndSet(c, c + 1L));
        // 2. Proceed with the FFI call. Clone the handle and ensure we decrement the counter again.
        long pointer;
        long rustFuture;
        try {
            pointer = _this.uniffiCloneHandle();
            // The options are lowered while the counter is still held, as an argument to the call
            // that creates the future.
            rustFuture = UniffiLib.INSTANCE.uniffi_livekit_uniffi_fn_method_localdatatrackmanager_publish_track(
                    pointer,
                    FfiConverterTypeDataTrackOptions.INSTANCE.lower(options));
        } finally {
            // 3. Decrement the call counter.
            if (_this.callCounter.decrementAndGet() == 0L) {
                @Nullable UniffiCleaner.Cleanable c$1 = _this.cleanable;
                if (c$1 != null) {
                    c$1.clean();
                }
            }
        }
        // Uses the u64 variants of poll, complete and free to match the future's result type.
        return Livekit_uniffiKt.uniffiRustCallAsync(
                rustFuture,
                (future, callback, continuation) -> {
                    UniffiLib.INSTANCE.ffi_livekit_uniffi_rust_future_poll_u64(future, callback, continuation);
                    return Unit.INSTANCE;
                },
                UniffiLib.INSTANCE::ffi_livekit_uniffi_rust_future_complete_u64,
                future -> {
                    UniffiLib.INSTANCE.ffi_livekit_uniffi_rust_future_free_u64(future);
                    return Unit.INSTANCE;
                },
                FfiConverterTypeLocalDataTrack.INSTANCE::lift,
                PublishExceptionExternalErrorHandler.INSTANCE,
                _uniffiContinuation);
    }

    /**
     * Synchronous: lowers the response bytes, calls the native handler, and maps a failure status
     * through HandleSignalResponseException's handler.
     */
    @Override
    public void handleSfuPublishResponse(byte @NotNull [] response) {
        // 1. Increment the call counter to prevent the object from being destroyed while in use.
        long c;
        do {
            c = this.callCounter.get();
            if (c == 0L) {
                @SuppressWarnings("deprecation") String _canon = this.getClass().getSimpleName().concat(" object has already been destroyed");
                throw new IllegalStateException(_canon);
            }
            if (c == Long.MAX_VALUE) {
                @SuppressWarnings("deprecation") String _canon = this.getClass().getSimpleName().concat(" call counter would overflow");
                throw new IllegalStateException(_canon);
            }
        } while (!this.callCounter.compareAndSet(c, c + 1L));
        // 2. Proceed with the FFI call. Clone the handle and ensure we decrement the counter again.
        try {
            UniffiRustCallStatus _status = new UniffiRustCallStatus();
            HandleSignalResponseException.ErrorHandler errorHandler = HandleSignalResponseException.ErrorHandler;
            UniffiLib.INSTANCE.uniffi_livekit_uniffi_fn_method_localdatatrackmanager_handle_sfu_publish_response(
                    this.uniffiCloneHandle(),
                    FfiConverterByteArray.INSTANCE.lower(response), _status);
            // The status check stays inside try, so if it throws, the finally block still lowers
            // the counter.
            Livekit_uniffiKt.uniffiCheckCallStatus(errorHandler, _status);
        } finally {
            // 3. Decrement the call counter.
            if (this.callCounter.decrementAndGet() == 0L) {
                @Nullable UniffiCleaner.Cleanable c$1 = this.cleanable;
                if (c$1 != null) {
                    c$1.clean();
                }
            }
        }
    }

    /**
     * Mirrors handleSfuPublishResponse, with the same lowering and error handler, but calls the
     * native request-response handler.
     */
    @Override
    public void handleSfuRequestResponse(byte @NotNull [] response) {
        // 1. Increment the call counter to prevent the object from being destroyed while in use.
        long c;
        do {
            c = this.callCounter.get();
            if (c == 0L) {
                @SuppressWarnings("deprecation") String _canon = this.getClass().getSimpleName().concat(" object has already been destroyed");
                throw new IllegalStateException(_canon);
            }
            if (c == Long.MAX_VALUE) {
                @SuppressWarnings("deprecation") String _canon = this.getClass().getSimpleName().concat(" call counter would overflow");
                throw new IllegalStateException(_canon);
            }
        } while (!this.callCounter.compareAndSet(c, c + 1L));
        // 2. Proceed with the FFI call. Clone the handle and ensure we decrement the counter again.
        try {
            UniffiRustCallStatus _status = new UniffiRustCallStatus();
            HandleSignalResponseException.ErrorHandler errorHandler = HandleSignalResponseException.ErrorHandler;
            UniffiLib.INSTANCE.uniffi_livekit_uniffi_fn_method_localdatatrackmanager_handle_sfu_request_response(
                    this.uniffiCloneHandle(),
                    FfiConverterByteArray.INSTANCE.lower(response), _status);
            Livekit_uniffiKt.uniffiCheckCallStatus(errorHandler, _status);
        } finally {
            // 3. Decrement the call counter.
            if (this.callCounter.decrementAndGet() == 0L) {
                @Nullable UniffiCleaner.Cleanable c$1 = this.cleanable;
                if (c$1 != null) {
                    c$1.clean();
                }
            }
        }
    }

    /**
     * Kotlin suspend convention: the returned Object is either the finished value or the coroutine
     * suspension marker.
     */
    @Override
    public @Nullable Object publishResponsesForSyncState(@NotNull Continuation<? super List<byte[]>> $completion) {
        // Delegates to the static implementation, which holds the counter guard and the future
        // handling.
        return LocalDataTrackManager.publishResponsesForSyncState$suspendImpl(this, $completion);
    }

    @Override
    public @Nullable Object publishTrack(@NotNull DataTrackOptions options, @NotNull Continuation<? super LocalDataTrack> $completion) {
        // Same delegation for publishTrack, passing options through unchanged.
        return LocalDataTrackManager.publishTrack$suspendImpl(this, options, $completion);
    }

    /**
     * Takes no arguments and returns nothing; any failure status is checked with the null error
     * handler.
     */
    @Override
    public void republishTracks() {
        // 1. Increment the inflight counter to prevent the object from being destroyed while in use.
        long c;
        do {
            c = this.callCounter.get();
            if (c == 0L) {
                @SuppressWarnings("deprecation") String _canon = this.getClass().getSimpleName().concat(" object has already been destroyed");
                throw new IllegalStateException(_canon);
            }
            if (c == Long.MAX_VALUE) {
                @SuppressWarnings("deprecation") String _canon = this.getClass().getSimpleName().concat(" call counter would overflow");
                throw new IllegalStateException(_canon);
            }
        } while (!this.callCounter.compareAndSet(c, c + 1L));
        // 2. Proceed with the FFI call. Clone the handle and ensure we decrement the inflight counter again.
        try {
            UniffiRustCallStatus _status = new UniffiRustCallStatus();
            UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiLib.INSTANCE.uniffi_livekit_uniffi_fn_method_localdatatrackmanager_republish_tracks(
                    this.uniffiCloneHandle(),
                    _status);
            Livekit_uniffiKt.uniffiCheckCallStatus(errorHandler, _status);
        } finally {
            // 3. Decrement the inflight counter.
            if (this.callCounter.decrementAndGet() == 0L) {
                @Nullable UniffiCleaner.Cleanable c$1 = this.cleanable;
                if (c$1 != null) {
                    c$1.clean();
                }
            }
        }
    }

    /**
     * Clones the handle for use with a call to one of this type's `uniffi*` functions. Throws an
     * exception if this object was created with `NoHandle`.
     */
    @SuppressWarnings("SameParameterValue")
    public final long uniffiCloneHandle() {
        // A NoHandle object fails here, before any native call. Inside the guarded methods, the
        // finally block still restores the counter.
        if (this.handle == 0L) {
            throw new InternalException("uniffiCloneHandle() called on NoHandle object");
        }
        UniffiRustCallStatus _status = new UniffiRustCallStatus();
        UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        // Asks the native side for a new reference to the same handle.
        long _result = UniffiLib.INSTANCE.uniffi_livekit_uniffi_fn_clone_localdatatrackmanager(
                this.handle, _status);
        Livekit_uniffiKt.uniffiCheckCallStatus(errorHandler, _status);
        return _result;
    }

    /**
     * Runs before any Java object exists; if the status check throws, no wrapper is built and
     * there is nothing to clean.
     */
    private static long newHandle(LocalDataTrackManagerDelegate handler, EncryptionProvider encryptionProvider) {
        UniffiRustCallStatus _status = new UniffiRustCallStatus();
        UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        // Both arguments are lowered through their FFI converters before the native constructor
        // runs.
        long _result = UniffiLib.INSTANCE.uniffi_livekit_uniffi_fn_constructor_localdatatrackmanager_new(
                FfiConverterTypeLocalDataTrackManagerDelegate.INSTANCE.lower(handler),
                FfiConverterOptionalTypeEncryptionProvider.INSTANCE.lower(encryptionProvider),
                _status);
        Livekit_uniffiKt.uniffiCheckCallStatus(errorHandler, _status);
        return _result;
    }

    /**
     * Shared instance of the empty Companion class.
     */
    public static final Companion Companion = new Companion();

    /**
     * This constructor can be used to instantiate a fake object.
     *
     * @param noHandle Simply pass `NoHandle()`
     */
    public LocalDataTrackManager(NoHandle noHandle) {
        // The counter starts at 1 like a real object, so destroy still drops it to 0; with no
        // cleanable, that does nothing.
        super();
        this.wasDestroyed = new AtomicBoolean(false);
        this.callCounter = new AtomicLong(1L);
        this.handle = 0L;
        this.cleanable = null;
    }

    public LocalDataTrackManager(LocalDataTrackManagerDelegate handler, EncryptionProvider encryptionProvider) {
        // The handle is created first and then passed to the wrapping constructor, which registers
        // it for cleanup.
        this(UniffiWithHandle.INSTANCE, newHandle(handler, encryptionProvider));
    }

    /**
     * Wraps an existing native handle and registers it to be freed by the cleaner.
     */
    @SuppressWarnings("unused")
    public LocalDataTrackManager(UniffiWithHandle unused, long uniffiHandle) {
        super();
        this.wasDestroyed = new AtomicBoolean(false);
        this.callCounter = new AtomicLong(1L);
        this.handle = uniffiHandle;
        // Registers this wrapper with the cleaner along with an action that frees exactly this
        // handle.
        this.cleanable = UniffiLib.INSTANCE.getCLEANER$livekit_uniffi_android_release().register(this,
                new UniffiCleanAction(uniffiHandle));
    }

    /**
     * Has no members; it exists so the static Companion field has a type.
     */
    public static final class Companion {
        private Companion() { }
    }

}
