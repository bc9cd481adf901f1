/*
 * Represents transport failures as a closed set of nested subclasses, since the private
 * constructor allows no others. ErrorHandler turns a native error buffer into one of them through
 * FfiConverterTypeTransportError, and HttpClientImpl.request uses it for failed requests.
 */
package uniffi.livekit_net;

import unnamed.zg0;

public abstract class TransportException extends Exception {
   public static final TransportException.ErrorHandler ErrorHandler = new TransportException.ErrorHandler();
   private TransportException() {
   }

   public static final class ErrorHandler implements UniffiRustCallStatusErrorHandler<TransportException> {
      public TransportException lift(RustBuffer.ByValue errorBuf) {
         // Throws NullPointerException on a null buffer before lifting.
         errorBuf.getClass();
         return FfiConverterTypeTransportError.INSTANCE.lift(errorBuf);
      }
   }

   public static final class Closed extends TransportException {
      @Override
      public String getMessage() {
         return "";
      }
   }

   public static final class Timeout extends TransportException {
      @Override
      public String getMessage() {
         return "";
      }
   }

   public static final class Connection extends TransportException {
      private final String v1;

      public final String getV1() {
         return v1;
      }

      @Override
      public String getMessage() {
         return "v1=" + this.v1;
      }

      public Connection(String v1) {
         super();
         // Null check: getClass throws NullPointerException if v1 is null, so the message never
         // reads v1=null from a constructed object.
         v1.getClass();
         this.v1 = v1;
      }
   }

   public static final class Other extends TransportException {
      private final String v1;

      public final String getV1() {
         return v1;
      }

      @Override
      public String getMessage() {
         return "v1=" + this.v1;
      }

      public Other(String v1) {
         super();
         v1.getClass();
         this.v1 = v1;
      }
   }

   public static final class Http extends TransportException {
      /**
       * Holds an unsigned 16-bit status in a signed short, so values above 32767 are stored as
       * negative numbers.
       */
      private final short status;

      /**
       * Returns the raw short, so callers must apply & 0xffff themselves to get the real status.
       */
      public final short getStatus_Mh2AYeg() {
         return status;
      }


      @Override
      public String getMessage() {
         // The status is an unsigned 16-bit value.
         return "status=" + String.valueOf(this.status & 0xffff);
      }

      private Http(short status) {
         super();
         this.status = status;
      }

      /**
       * The marker is ignored, and the call simply delegates to the private constructor.
       */
      public Http(short status, zg0 marker) {
         this(status);
      }
   }
}
