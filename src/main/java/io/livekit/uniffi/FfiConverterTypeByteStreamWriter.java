/*
 * Carries ByteStreamWriter objects over the boundary as a single long handle rather than as
 * serialized fields. lower asks the object for a cloned handle, and lift builds a new
 * ByteStreamWriter around a handle. read and write pass that handle through the buffer as 8 bytes.
 */
package io.livekit.uniffi;

import java.nio.ByteBuffer;

public final class FfiConverterTypeByteStreamWriter implements FfiConverter<ByteStreamWriter, Long> {
   public static final FfiConverterTypeByteStreamWriter INSTANCE = new FfiConverterTypeByteStreamWriter();
   private FfiConverterTypeByteStreamWriter() {
   }

   public ByteStreamWriter liftFromRustBuffer(RustBuffer.ByValue value) {
      return FfiConverter.DefaultImpls.liftFromRustBuffer(this, value);
   }

   /**
    * The handle comes from uniffiCloneHandle, and write reuses this method so buffered and direct
    * lowering agree.
    */
   public Long lower(ByteStreamWriter value) {
      return value.uniffiCloneHandle();
   }

   public RustBuffer.ByValue lowerIntoRustBuffer(ByteStreamWriter value) {
      return FfiConverter.DefaultImpls.lowerIntoRustBuffer(this, value);
   }

   public ByteStreamWriter lift(Long value) {
      return this.lift(value.longValue());
   }

   public ByteStreamWriter lift(long value) {
      return new ByteStreamWriter(UniffiWithHandle.INSTANCE, value);
   }

   public ByteStreamWriter read(ByteBuffer buf) {
      return this.lift(buf.getLong());
   }

   public void write(ByteStreamWriter value, ByteBuffer buf) {
      buf.putLong(this.lower(value));
   }

   /**
    * Every writer is encoded as one 8-byte long, so the size never varies.
    */
   public long allocationSize_I7RO_PI(ByteStreamWriter value) {
      return 8;
   }
}
