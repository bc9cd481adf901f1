/*
 * Checked exception family for a failed frame push, with TrackUnpublished and QueueFull, each
 * carrying only a message. The static ErrorHandler lifts an error buffer through
 * FfiConverterTypePushFrameErrorReason so that uniffiCheckCallStatus can throw the typed reason.
 */
package uniffi.livekit_datatrack;

import unnamed.DefaultConstructorMarker;

public abstract class PushFrameErrorReason extends Exception {
  public static final class ErrorHandler implements UniffiRustCallStatusErrorHandler<PushFrameErrorReason> {
    public PushFrameErrorReason lift(RustBuffer.ByValue errorBuf) {
      // An unknown tag in the buffer makes the converter throw IllegalStateException instead of
      // returning a reason.
      return FfiConverterTypePushFrameErrorReason.INSTANCE.lift(errorBuf);
    }

    public ErrorHandler(DefaultConstructorMarker marker) {
      this();
    }

    private ErrorHandler() {
    }
  }

  private PushFrameErrorReason(String message) {
    super(message);
  }

  public PushFrameErrorReason(String message, DefaultConstructorMarker marker) {
    this(message);
  }

  public static final class TrackUnpublished extends PushFrameErrorReason {
    public TrackUnpublished(String message) {
      super(message, null);
    }
  }

  public static final class QueueFull extends PushFrameErrorReason {
    public QueueFull(String message) {
      super(message, null);
    }
  }

  public static final PushFrameErrorReason.ErrorHandler ErrorHandler = new PushFrameErrorReason.ErrorHandler((DefaultConstructorMarker) null);
}
