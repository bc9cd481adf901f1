/*
 * Represents the failures a data stream call can report as one abstract checked exception with a
 * nested final subclass for each kind. The no-argument constructor is private, so only the nested
 * classes can extend it; the public constructor taking DefaultConstructorMarker serves the
 * subclasses that pass a marker. Some kinds carry data, either a reason string or an expected and
 * a received EncryptionType, and build their message from it, while the rest return an empty
 * message. ErrorHandler turns the error buffer of a failed native call into one of these
 * exceptions.
 */
package io.livekit.uniffi;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.mx;

public abstract class DataStreamException extends Exception {
   /**
    * Shared handler that ByteStreamReader.next and readAll pass to uniffiRustCallAsync.
    */
   public static final ErrorHandler ErrorHandler = new ErrorHandler((DefaultConstructorMarker)null);

   private DataStreamException() {
   }

   public DataStreamException(DefaultConstructorMarker marker) {
      this();
   }

   public static final class SendFailed extends DataStreamException {
      public String getMessage() {
         return "";
      }
   }

   public static final class Internal extends DataStreamException {
      public String getMessage() {
         return "";
      }
   }

   public static final class Incomplete extends DataStreamException {
      public String getMessage() {
         return "";
      }
   }

   public static final class AlreadyClosed extends DataStreamException {
      public String getMessage() {
         return "";
      }
   }

   public static final class AbnormalEnd extends DataStreamException {
      private final String reason;

      public final String getReason() {
         return this.reason;
      }

      /**
       * reason is checked before super is called, so a null reason fails with NullPointerException
       * and no exception object is built.
       */
      public AbnormalEnd(String reason) {
         reason.getClass();
         super((DefaultConstructorMarker)null);
         this.reason = reason;
      }

      public String getMessage() {
         return mx.j("reason=", this.reason);
      }
   }

   public static final class Utf8 extends DataStreamException {
      private final String reason;

      public final String getReason() {
         return this.reason;
      }

      /**
       * Same null check on reason as AbnormalEnd.
       */
      public Utf8(String reason) {
         reason.getClass();
         super((DefaultConstructorMarker)null);
         this.reason = reason;
      }

      public String getMessage() {
         return mx.j("reason=", this.reason);
      }
   }

   public static final class PayloadTooLarge extends DataStreamException {
      public String getMessage() {
         return "";
      }
   }

   public static final class MissedChunk extends DataStreamException {
      public String getMessage() {
         return "";
      }
   }

   public static final class LengthExceeded extends DataStreamException {
      public String getMessage() {
         return "";
      }
   }

   public static final class Io extends DataStreamException {
      private final String reason;

      public final String getReason() {
         return this.reason;
      }

      /**
       * Same null check on reason as AbnormalEnd.
       */
      public Io(String reason) {
         reason.getClass();
         super((DefaultConstructorMarker)null);
         this.reason = reason;
      }

      public String getMessage() {
         return mx.j("reason=", this.reason);
      }
   }

   public static final class InvalidHeader extends DataStreamException {
      public String getMessage() {
         return "";
      }
   }

   public static final class InvalidFileName extends DataStreamException {
      public String getMessage() {
         return "";
      }
   }

   public static final class HeaderTooLarge extends DataStreamException {
      public String getMessage() {
         return "";
      }
   }

   public static final class EncryptionTypeMismatch extends DataStreamException {
      private final EncryptionType expected;
      private final EncryptionType received;

      public final EncryptionType getExpected() {
         return this.expected;
      }

      public final EncryptionType getReceived() {
         return this.received;
      }

      /**
       * Both types must be non-null. For values that print as X and Y, getMessage returns
       * "expected=X, received=Y".
       */
      public EncryptionTypeMismatch(EncryptionType expected, EncryptionType received) {
         expected.getClass();
         received.getClass();
         super((DefaultConstructorMarker)null);
         this.expected = expected;
         this.received = received;
      }

      public String getMessage() {
         return "expected=" + this.expected + ", received=" + this.received;
      }
   }

   public static final class Decompression extends DataStreamException {
      public String getMessage() {
         return "";
      }
   }

   public static final class ErrorHandler implements UniffiRustCallStatusErrorHandler<DataStreamException> {
      public ErrorHandler(DefaultConstructorMarker marker) {
         this();
      }

      /**
       * Decodes the error buffer with FfiConverterTypeDataStreamError and casts the result to
       * DataStreamException; error_buf must be non-null.
       */
      public DataStreamException lift(RustBuffer.ByValue error_buf) {
         error_buf.getClass();
         return (DataStreamException)((FfiConverterRustBuffer)FfiConverterTypeDataStreamError.INSTANCE).lift(error_buf);
      }

      private ErrorHandler() {
      }
   }
}
