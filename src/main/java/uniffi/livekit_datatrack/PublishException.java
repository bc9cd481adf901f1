/*
 * Checked exception family for failed publish calls. Eight final subclasses, one for each tag in
 * FfiConverterTypePublishError, each carry only a message. They reach the private base constructor
 * through the public one that takes a marker, passing null. The static ErrorHandler field lifts an
 * error buffer through that converter, so it can serve as the handler that uniffiCheckCallStatus
 * uses to throw a typed PublishException.
 */
package uniffi.livekit_datatrack;

import unnamed.DefaultConstructorMarker;

public abstract class PublishException extends Exception {
  public static final class ErrorHandler implements UniffiRustCallStatusErrorHandler<PublishException> {
    public PublishException lift(RustBuffer.ByValue errorBuf) {
      // Delegates to the converter, which reads the tag and message from the buffer and throws
      // IllegalStateException on an unknown tag.
      return FfiConverterTypePublishError.INSTANCE.lift(errorBuf);
    }

    public ErrorHandler(DefaultConstructorMarker marker) {
      this();
    }

    private ErrorHandler() {
    }
  }

  /**
   * Private, so new instances come only through the marker constructor used by the listed
   * subclasses.
   */
  private PublishException(String message) {
    super(message);
  }

  public PublishException(String message, DefaultConstructorMarker marker) {
    this(message);
  }

  public static final class NotAllowed extends PublishException {
    public NotAllowed(String message) {
      super(message, null);
    }
  }

  public static final class DuplicateName extends PublishException {
    public DuplicateName(String message) {
      super(message, null);
    }
  }

  public static final class InvalidName extends PublishException {
    public InvalidName(String message) {
      super(message, null);
    }
  }

  public static final class Timeout extends PublishException {
    public Timeout(String message) {
      super(message, null);
    }
  }

  public static final class LimitReached extends PublishException {
    public LimitReached(String message) {
      super(message, null);
    }
  }

  public static final class Disconnected extends PublishException {
    public Disconnected(String message) {
      super(message, null);
    }
  }

  public static final class InvalidSchema extends PublishException {
    public InvalidSchema(String message) {
      super(message, null);
    }
  }

  public static final class Internal extends PublishException {
    public Internal(String message) {
      super(message, null);
    }
  }

  /**
   * One shared handler; the marker argument is ignored and only routes to the private constructor.
   */
  public static final PublishException.ErrorHandler ErrorHandler = new PublishException.ErrorHandler((DefaultConstructorMarker) null);
}
