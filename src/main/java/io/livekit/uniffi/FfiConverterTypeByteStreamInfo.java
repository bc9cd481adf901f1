/*
 * Serializes ByteStreamInfo field by field: id, topic, a timestamp, an optional total length, a
 * string-to-string attributes map, MIME type, name and encryption type. read, write and
 * allocationSize all follow that one order, and each field is handed to the converter for its
 * type. Changing a field therefore means changing all three methods together. The RustBuffer
 * lift/lower methods come from FfiConverterRustBuffer's defaults.
 */
package io.livekit.uniffi;

import java.nio.ByteBuffer;

public final class FfiConverterTypeByteStreamInfo implements FfiConverterRustBuffer<ByteStreamInfo> {
   public static final FfiConverterTypeByteStreamInfo INSTANCE = new FfiConverterTypeByteStreamInfo();
   private FfiConverterTypeByteStreamInfo() {
   }

   public ByteStreamInfo lift(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
   }

   public ByteStreamInfo liftFromRustBuffer(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
   }

   /**
    * Arguments are evaluated left to right, so each converter consumes its bytes in the exact
    * order write produced them. Reordering the arguments would misparse every later field.
    */
   public ByteStreamInfo read(ByteBuffer buf) {
      // trailing null is the synthetic constructor marker
      return new ByteStreamInfo(FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterLong.INSTANCE.read(buf), FfiConverterOptionalULong.INSTANCE.read(buf), FfiConverterMapStringString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterTypeEncryptionType.INSTANCE.read(buf), null);
   }

   public void write(ByteStreamInfo value, ByteBuffer buf) {
      FfiConverterString.INSTANCE.write(value.getId(), buf);
      FfiConverterString.INSTANCE.write(value.getTopic(), buf);
      FfiConverterLong.INSTANCE.write(value.getTimestampMs(), buf);
      // The total length is optional and goes through FfiConverterOptionalULong rather than
      // FfiConverterLong, and allocationSize uses that same converter for its size.
      FfiConverterOptionalULong.INSTANCE.write(value.getTotalLength_6VbMDqA(), buf);
      FfiConverterMapStringString.INSTANCE.write(value.getAttributes(), buf);
      FfiConverterString.INSTANCE.write(value.getMimeType(), buf);
      FfiConverterString.INSTANCE.write(value.getName(), buf);
      FfiConverterTypeEncryptionType.INSTANCE.write(value.getEncryptionType(), buf);
   }

   /**
    * Gives the total bytes write needs as the sum of each field's own encoded size, taken in
    * write's order, so the buffer can be sized before writing.
    */
   public long allocationSize_I7RO_PI(ByteStreamInfo value) {
      return FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getId()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getTopic()) + FfiConverterLong.INSTANCE.allocationSize_I7RO_PI_2(value.getTimestampMs()) + FfiConverterOptionalULong.INSTANCE.allocationSize_I7RO_PI(value.getTotalLength_6VbMDqA()) + FfiConverterMapStringString.INSTANCE.allocationSize_I7RO_PI(value.getAttributes()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getMimeType()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getName()) + FfiConverterTypeEncryptionType.INSTANCE.allocationSize_I7RO_PI(value.getEncryptionType());
   }

   public RustBuffer.ByValue lower(ByteStreamInfo value) {
      return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
   }

   public RustBuffer.ByValue lowerIntoRustBuffer(ByteStreamInfo value) {
      return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
   }
}
