/*
 * Error type for failed native signal-response handling, with four concrete subclasses, Decode,
 * EmptyMessage, Internal and UnsupportedType, each carrying only a message. The shared
 * ErrorHandler turns an error RustBuffer into one of them through
 * FfiConverterTypeHandleSignalResponseError.
 */
package io.livekit.uniffi;

import unnamed.DefaultConstructorMarker;

public abstract class HandleSignalResponseException extends Exception {
   public static final ErrorHandler ErrorHandler = new ErrorHandler(null);

   /**
    * The marker parameter only selects this public route to the private message constructor;
    * subclasses pass null for it.
    */
   public HandleSignalResponseException(String str, DefaultConstructorMarker defaultConstructorMarker) {
      this(str);
   }

   private HandleSignalResponseException(String str) {
      super(str);
   }

   public static final class Decode extends HandleSignalResponseException {
      public Decode(String str) {
         super(str, null);
      }
   }

   public static final class EmptyMessage extends HandleSignalResponseException {
      public EmptyMessage(String str) {
         super(str, null);
      }
   }

   public static final class ErrorHandler implements UniffiRustCallStatusErrorHandler<HandleSignalResponseException> {
      private ErrorHandler() {
      }

      @Override
      public HandleSignalResponseException lift(RustBuffer.ByValue error_buf) {
         // The cast requires the converter to yield a HandleSignalResponseException; any other
         // type makes it throw ClassCastException.
         return (HandleSignalResponseException)FfiConverterTypeHandleSignalResponseError.INSTANCE.lift(error_buf);
      }

      /**
       * Marker overload that reaches the private constructor, used to build the static
       * ErrorHandler field.
       */
      public ErrorHandler(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }

   public static final class Internal extends HandleSignalResponseException {
      public Internal(String str) {
         super(str, null);
      }
   }

   public static final class UnsupportedType extends HandleSignalResponseException {
      public UnsupportedType(String str) {
         super(str, null);
      }
   }
}
