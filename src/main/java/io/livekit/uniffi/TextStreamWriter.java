/*
 * Wraps a handle to a native Rust text stream writer and exposes its operations as suspend calls,
 * plus one synchronous call that reads stream info. Every operation first takes a slot in
 * callCounter, clones the handle for the native call, then gives the slot back in a finally block,
 * so the native object is freed only when the count reaches zero. The async operations hand the
 * returned future pointer to the shared async driver together with their own poll, complete, free
 * and lift functions. destroy drops the count of one set at creation, and the cleanable registered
 * in the constructor does the actual native free.
 */
package io.livekit.uniffi;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.Logger;

public class TextStreamWriter implements Disposable, AutoCloseable, TextStreamWriterInterface
{
  /**
   * Set by the first destroy so that later destroy or close calls do not decrement callCounter a
   * second time.
   */
  private final AtomicBoolean wasDestroyed = new AtomicBoolean(false);
  /**
   * Counts the owner's reference (the initial 1) plus each call in progress; zero means destroyed,
   * and no new call can start once it is zero.
   */
  private final AtomicLong callCounter = new AtomicLong(1);
  /**
   * Null for the NoHandle constructor, in which case reaching zero frees nothing.
   */
  private final UniffiCleaner.Cleanable cleanable;

  /**
   * Builds an instance with handle 0 and no cleaner registration; uniffiCloneHandle throws for it,
   * so any native operation on it fails.
   */
  public TextStreamWriter(NoHandle noHandle) {
    cleanable = null;
    handle = 0;
  }

  /**
   * Takes the native handle and registers a UniffiCleanAction for it with the library's cleaner,
   * which destroy or a finishing call triggers through clean.
   */
  public TextStreamWriter(UniffiWithHandle uniffiWithHandle, long handle) {
    this.handle = handle;
    cleanable = UniffiLib.INSTANCE.getCLEANER$livekit_uniffi_android_release()
    .register(this, new UniffiCleanAction(handle));
  }

  private final long handle;

  public final long getHandle() {
    return handle;
  }

  public final UniffiCleaner.Cleanable getCleanable() {
    return cleanable;
  }

  /**
   * Example: with no calls in flight the count goes 1 to 0 and clean runs here; if one call is
   * running the count goes 2 to 1, and that call's finally block later brings it to 0 and cleans.
   */
  @Override
  public void destroy() {
    if (this.wasDestroyed.compareAndSet(false, true)) {
      // This decrement always matches the initial count of 1 given at creation time.
      if (this.callCounter.decrementAndGet() == 0L) {
        UniffiCleaner.Cleanable c = this.cleanable;
        if (c != null) {
          c.clean();
        }
      }
    }
  }

  /**
   * Lets try-with-resources release the writer; it only delegates to destroy, whose guard makes
   * repeat calls do nothing.
   */
  @Override
  public synchronized void close() {
    destroy();
  }

  /**
   * Runs the native free for one handle; it keeps only the long handle, not a reference to the
   * writer.
   */
  public static final class UniffiCleanAction implements Runnable {
    private final long handle;

    public UniffiCleanAction(long handle) {
      this.handle = handle;
    }

    @Override
    public void run() {
      // A 0 handle has no native side, so there is nothing to free.
      if (handle == 0L) {
        return;
      }
      UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
      UniffiRustCallStatus status = new UniffiRustCallStatus();
      UniffiLib.INSTANCE.uniffi_livekit_uniffi_fn_free_textstreamwriter(handle, status);
      Livekit_uniffiKt.uniffiCheckCallStatus(errorHandler, status);
    }
  }

  /**
   * Runs block with a fresh clone of the handle while holding a call slot, so the native object
   * cannot be freed during the call; returns null without running block if the writer is destroyed
   * or the counter is at Long.MAX_VALUE.
   */
  public final <R> R callWithHandle$livekit_uniffi_android_release(Function1 block) {
    // Compare-and-set loop: it retries when another thread changed the count between the read and
    // the increment, so no increment is lost and none happens after zero.
    while (true) {
      long c = this.callCounter.get();
      if (c == 0L) {
        String m = this.getClass().getSimpleName() + " object has already been destroyed";
        Logger.log(m);
        return null;
      }
      // Refusing at Long.MAX_VALUE keeps c + 1 from wrapping to a negative count.
      if (c == Long.MAX_VALUE) {
        String m = this.getClass().getSimpleName() + " call counter would overflow";
        Logger.log(m);
        return null;
      }
      if (this.callCounter.compareAndSet(c, c + 1L)) {
        break;
      }
    }
    // The finally block gives the slot back even if block or the clone throws; if destroy ran
    // meanwhile, this is the decrement that reaches zero and cleans.
    try {
      return (R) block.invoke(uniffiCloneHandle());
    } finally {
      // This decrement always matches the increment we performed above.
      if (this.callCounter.decrementAndGet() == 0L) {
        UniffiCleaner.Cleanable c = this.cleanable;
        if (c != null) {
          c.clean();
        }
      }
    }
  }

  /**
   * Asks the native side for a new handle to the same writer; each native method below receives
   * such a clone rather than this.handle itself.
   */
  public final long uniffiCloneHandle() {
    // A 0 handle, as set by the NoHandle constructor, has nothing to clone.
    if (this.handle == 0L) {
       throw new InternalException("uniffiCloneHandle() called on NoHandle object");
    };
    UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
    UniffiRustCallStatus status = new UniffiRustCallStatus();
    long h = UniffiLib.INSTANCE.uniffi_livekit_uniffi_fn_clone_textstreamwriter(this.handle, status);
    Livekit_uniffiKt.uniffiCheckCallStatus(errorHandler, status);
    return h;
  }

  public static final Companion Companion = new Companion(null);

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    private Companion() {}
  }

  @Override
  public Object closeStream(Continuation<? super Unit> $completion) {
    return closeStream$suspendImpl(this, $completion);
  }
  
  /**
   * Returns null without starting anything if the writer is destroyed or the counter is at its
   * limit. The call slot covers only obtaining the future pointer and is given back before the
   * async driver runs.
   */
  public static Object closeStream$suspendImpl(TextStreamWriter instance, Continuation $completion) {
    while (true) {
      long c = instance.callCounter.get();
      if (c == 0L) {
        String m = instance.getClass().getSimpleName() + " object has already been destroyed";
        Logger.log(m);
        return null;
      }
      if (c == Long.MAX_VALUE) {
        String m = instance.getClass().getSimpleName() + " call counter would overflow";
        Logger.log(m);
        return null;
      }
      if (instance.callCounter.compareAndSet(c, c + 1L)) {
        break;
      }
    }
    long pointer;
    try {
      pointer =
              UniffiLib.INSTANCE.uniffi_livekit_uniffi_fn_method_textstreamwriter_close(
                instance.uniffiCloneHandle()
              );
    } finally {
      // This decrement always matches the increment we performed above.
      if (instance.callCounter.decrementAndGet() == 0L) {
        UniffiCleaner.Cleanable c = instance.cleanable;
        if (c != null) {
          c.clean();
        }
      }
    }
    // The pointer goes to the shared async driver with the four close-stream functions, and
    // DataStreamException.ErrorHandler maps failures.
    Object result = Livekit_uniffiKt.uniffiRustCallAsync(
      pointer,
      CloseStreamPollFunction.INSTANCE,
      CloseStreamCompleteFunction.INSTANCE,
      CloseStreamFreeFunction.INSTANCE,
      CloseStreamResultLifter.INSTANCE,
      DataStreamException.ErrorHandler,
      $completion
      );

      // COROUTINE_SUSPENDED must be returned unchanged so the coroutine machinery resumes the
      // caller later; any finished result is reported as Unit.
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
        return result;
      } else {
      return Unit.INSTANCE;
      }
  }
  
  @Override
  public Object closeWithReason(String reason, Continuation<? super Unit> $completion) {
    return closeWithReason$suspendImpl(this, reason, $completion);
  }
  
  /**
   * Same steps as closeStream, except the reason is lowered to its native string form and passed
   * along with the cloned handle, and the close-with-reason functions drive the future.
   */
  public static Object closeWithReason$suspendImpl(TextStreamWriter instance, String reason, Continuation $completion) {
    while (true) {
      long c = instance.callCounter.get();
      if (c == 0L) {
        String m = instance.getClass().getSimpleName() + " object has already been destroyed";
        Logger.log(m);
        return null;
      }
      if (c == Long.MAX_VALUE) {
        String m = instance.getClass().getSimpleName() + " call counter would overflow";
        Logger.log(m);
        return null;
      }
      if (instance.callCounter.compareAndSet(c, c + 1L)) {
        break;
      }
    }
    long pointer;
    try {
      pointer =
              UniffiLib.INSTANCE.uniffi_livekit_uniffi_fn_method_textstreamwriter_close_with_reason(
                instance.uniffiCloneHandle()
              , FfiConverterString.INSTANCE.lower(reason)
              );
    } finally {
      // This decrement always matches the increment we performed above.
      if (instance.callCounter.decrementAndGet() == 0L) {
        UniffiCleaner.Cleanable c = instance.cleanable;
        if (c != null) {
          c.clean();
        }
      }
    }
    Object result = Livekit_uniffiKt.uniffiRustCallAsync(
      pointer,
      CloseWithReasonPollFunction.INSTANCE,
      CloseWithReasonCompleteFunction.INSTANCE,
      CloseWithReasonFreeFunction.INSTANCE,
      CloseWithReasonResultLifter.INSTANCE,
      DataStreamException.ErrorHandler,
      $completion
      );

      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
        return result;
      } else {
      return Unit.INSTANCE;
      }
  }
  
  /**
   * Synchronous call: returns null if destroyed or at the counter limit; otherwise the native info
   * comes back as a RustBuffer that is lifted into TextStreamInfo after the slot is given back.
   */
  @Override
  public TextStreamInfo info() {
    while (true) {
      long c = this.callCounter.get();
      if (c == 0L) {
        String m = this.getClass().getSimpleName() + " object has already been destroyed";
        Logger.log(m);
        return null;
      }
      if (c == Long.MAX_VALUE) {
        String m = this.getClass().getSimpleName() + " call counter would overflow";
        Logger.log(m);
        return null;
      }
      if (this.callCounter.compareAndSet(c, c + 1L)) {
        break;
      }
    }
    RustBuffer.ByValue value;
    try {
      long h = uniffiCloneHandle();
      UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
      UniffiRustCallStatus status = new UniffiRustCallStatus();
      value = UniffiLib.INSTANCE.uniffi_livekit_uniffi_fn_method_textstreamwriter_info(
        h
      , status
      );
      // Checked inside the try so a native error still gives the slot back in finally.
      Livekit_uniffiKt.uniffiCheckCallStatus(errorHandler, status);
    } finally {
      // This decrement always matches the increment we performed above.
      if (this.callCounter.decrementAndGet() == 0L) {
        UniffiCleaner.Cleanable c = this.cleanable;
        if (c != null) {
          c.clean();
        }
      }
    }
    // Lifting happens outside the try, so a failing conversion does not hold a call slot.
    return (TextStreamInfo) ((FfiConverterRustBuffer) FfiConverterTypeTextStreamInfo.INSTANCE).lift(value);
  }
  
  @Override
  public Object isOpen(Continuation<? super Boolean> $completion) {
    return isOpen$suspendImpl(this, $completion);
  }
  
  /**
   * Like closeStream, but the future yields a byte that IsOpenResultLifter turns into a Boolean,
   * errors go through UniffiNullRustCallStatusErrorHandler, and the driver's result is returned as
   * is, whether it is the suspension marker or a finished value.
   */
  public static Object isOpen$suspendImpl(TextStreamWriter instance, Continuation $completion) {
    while (true) {
      long c = instance.callCounter.get();
      if (c == 0L) {
        String m = instance.getClass().getSimpleName() + " object has already been destroyed";
        Logger.log(m);
        return null;
      }
      if (c == Long.MAX_VALUE) {
        String m = instance.getClass().getSimpleName() + " call counter would overflow";
        Logger.log(m);
        return null;
      }
      if (instance.callCounter.compareAndSet(c, c + 1L)) {
        break;
      }
    }
    long pointer;
    try {
      pointer =
              UniffiLib.INSTANCE.uniffi_livekit_uniffi_fn_method_textstreamwriter_is_open(
                instance.uniffiCloneHandle()
              );
    } finally {
      // This decrement always matches the increment we performed above.
      if (instance.callCounter.decrementAndGet() == 0L) {
        UniffiCleaner.Cleanable c = instance.cleanable;
        if (c != null) {
          c.clean();
        }
      }
    }
    Object result = Livekit_uniffiKt.uniffiRustCallAsync(
      pointer,
      IsOpenPollFunction.INSTANCE,
      IsOpenCompleteFunction.INSTANCE,
      IsOpenFreeFunction.INSTANCE,
      IsOpenResultLifter.INSTANCE,
      UniffiNullRustCallStatusErrorHandler.INSTANCE,
      $completion
      );

      return result;
  }
  
  @Override
  public Object write(String text, Continuation<? super Unit> $completion) {
    return write$suspendImpl(this, text, $completion);
  }
  
  /**
   * Lowers text to its native string form next to the cloned handle, then drives the resulting
   * void future as closeStream does, with failures mapped through
   * DataStreamException.ErrorHandler.
   */
  public static Object write$suspendImpl(TextStreamWriter instance, String text, Continuation $completion) {
    while (true) {
      long c = instance.callCounter.get();
      if (c == 0L) {
        String m = instance.getClass().getSimpleName() + " object has already been destroyed";
        Logger.log(m);
        return null;
      }
      if (c == Long.MAX_VALUE) {
        String m = instance.getClass().getSimpleName() + " call counter would overflow";
        Logger.log(m);
        return null;
      }
      if (instance.callCounter.compareAndSet(c, c + 1L)) {
        break;
      }
    }
    long pointer;
    try {
      pointer =
              UniffiLib.INSTANCE.uniffi_livekit_uniffi_fn_method_textstreamwriter_write(
                instance.uniffiCloneHandle()
              , FfiConverterString.INSTANCE.lower(text)
              );
    } finally {
      // This decrement always matches the increment we performed above.
      if (instance.callCounter.decrementAndGet() == 0L) {
        UniffiCleaner.Cleanable c = instance.cleanable;
        if (c != null) {
          c.clean();
        }
      }
    }
    Object result = Livekit_uniffiKt.uniffiRustCallAsync(
      pointer,
      WritePollFunction.INSTANCE,
      WriteCompleteFunction.INSTANCE,
      WriteFreeFunction.INSTANCE,
      WriteResultLifter.INSTANCE,
      DataStreamException.ErrorHandler,
      $completion
      );

      // Same suspension rule as closeStream: pass the marker back, otherwise report Unit.
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
        return result;
      } else {
      return Unit.INSTANCE;
      }
  }
  
}
