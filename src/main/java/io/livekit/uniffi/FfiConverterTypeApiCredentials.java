/*
 * Serializes ApiCredentials as two strings in a fixed order, key then secret, for passing over the
 * Rust boundary. read, write and allocationSize each walk the fields in that same order, and the
 * lift/lower methods reuse FfiConverterRustBuffer's default RustBuffer handling.
 */
package io.livekit.uniffi;

import java.nio.ByteBuffer;

public final class FfiConverterTypeApiCredentials implements FfiConverterRustBuffer<ApiCredentials> {
   public static final FfiConverterTypeApiCredentials INSTANCE = new FfiConverterTypeApiCredentials();
   private FfiConverterTypeApiCredentials() {
   }

   public ApiCredentials lift(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
   }

   public ApiCredentials liftFromRustBuffer(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
   }

   public ApiCredentials read(ByteBuffer buf) {
      // Java evaluates constructor arguments left to right, so the first string read becomes the
      // key and the second the secret, mirroring write.
      return new ApiCredentials(FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf));
   }

   public void write(ApiCredentials value, ByteBuffer buf) {
      FfiConverterString.INSTANCE.write(value.getKey(), buf);
      FfiConverterString.INSTANCE.write(value.getSecret(), buf);
   }

   public long allocationSize_I7RO_PI(ApiCredentials value) {
      // Sums both encoded string sizes, so a buffer sized by this holds exactly what write emits.
      return FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getKey()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getSecret());
   }

   public RustBuffer.ByValue lower(ApiCredentials value) {
      return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
   }

   public RustBuffer.ByValue lowerIntoRustBuffer(ApiCredentials value) {
      return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
   }
}
