/*
 * Declares converters whose foreign form is a RustBuffer.ByValue. DefaultImpls holds the shared
 * routing that the implementing classes delegate to, and FfiConverter.DefaultImpls does the buffer
 * work.
 */
package io.livekit.uniffi;

public interface FfiConverterRustBuffer<KotlinType> extends FfiConverter<KotlinType, RustBuffer.ByValue> {
   KotlinType lift(RustBuffer.ByValue value);

   RustBuffer.ByValue lower(KotlinType value);

   public static final class DefaultImpls {
      public static <KotlinType> KotlinType lift(FfiConverterRustBuffer<KotlinType> converter, RustBuffer.ByValue value) {
         // lift rejects a null RustBuffer with a NullPointerException, then passes the buffer back
         // to the converter's own liftFromRustBuffer.
         value.getClass();
         // In the shown converters, liftFromRustBuffer delegates back to this class, so a call
         // runs converter.lift, DefaultImpls.lift, converter.liftFromRustBuffer, then
         // FfiConverter.DefaultImpls.
         return converter.liftFromRustBuffer(value);
      }

      public static <KotlinType> KotlinType liftFromRustBuffer(FfiConverterRustBuffer<KotlinType> converter, RustBuffer.ByValue rbuf) {
         rbuf.getClass();
         return FfiConverter.DefaultImpls.liftFromRustBuffer(converter, rbuf);
      }

      public static <KotlinType> RustBuffer.ByValue lower(FfiConverterRustBuffer<KotlinType> converter, KotlinType value) {
         // Unlike lift, lower checks nothing for null here, so an optional converter can lower
         // null into its absent form.
         return converter.lowerIntoRustBuffer(value);
      }

      public static <KotlinType> RustBuffer.ByValue lowerIntoRustBuffer(FfiConverterRustBuffer<KotlinType> converter, KotlinType value) {
         return FfiConverter.DefaultImpls.lowerIntoRustBuffer(converter, value);
      }
   }
}
