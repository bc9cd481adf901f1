/*
 * Passes ByteStreamReader objects across the boundary as a 64-bit handle instead of serializing
 * their contents. lower returns a handle obtained from the object, and lift wraps a handle in a
 * new ByteStreamReader. read and write move that handle through a buffer as 8 bytes.
 */
package io.livekit.uniffi;

import java.nio.ByteBuffer;

public final class FfiConverterTypeByteStreamReader implements FfiConverter<ByteStreamReader, Long> {
   public static final FfiConverterTypeByteStreamReader INSTANCE = new FfiConverterTypeByteStreamReader();
   private FfiConverterTypeByteStreamReader() {
   }

   public ByteStreamReader liftFromRustBuffer(RustBuffer.ByValue value) {
      return FfiConverter.DefaultImpls.liftFromRustBuffer(this, value);
   }

   /**
    * Returns the result of uniffiCloneHandle rather than a stored field, and write sends this same
    * value.
    */
   public Long lower(ByteStreamReader value) {
      return value.uniffiCloneHandle();
   }

   public RustBuffer.ByValue lowerIntoRustBuffer(ByteStreamReader value) {
      return FfiConverter.DefaultImpls.lowerIntoRustBuffer(this, value);
   }

   public ByteStreamReader lift(Long value) {
      return this.lift(value.longValue());
   }

   public ByteStreamReader lift(long value) {
      return new ByteStreamReader(UniffiWithHandle.INSTANCE, value);
   }

   public ByteStreamReader read(ByteBuffer buf) {
      return this.lift(buf.getLong());
   }

   public void write(ByteStreamReader value, ByteBuffer buf) {
      buf.putLong(this.lower(value));
   }

   /**
    * A handle is one long, so the size is 8 bytes whatever the object holds.
    */
   public long allocationSize_I7RO_PI(ByteStreamReader value) {
      return 8;
   }
}
