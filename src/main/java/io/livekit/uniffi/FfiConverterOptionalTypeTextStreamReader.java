/*
 * Encodes a possibly null TextStreamReader as one flag byte, followed by
 * FfiConverterTypeTextStreamReader's encoding of the value when the flag marks it present. read
 * and write mirror each other, and the four RustBuffer methods go through
 * FfiConverterRustBuffer.DefaultImpls.
 */
package io.livekit.uniffi;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeTextStreamReader implements FfiConverterRustBuffer<TextStreamReader> {
   public static final FfiConverterOptionalTypeTextStreamReader INSTANCE = new FfiConverterOptionalTypeTextStreamReader();
   private FfiConverterOptionalTypeTextStreamReader() {
   }

   public TextStreamReader read(ByteBuffer buf) {
      // getClass() on a null buffer throws NullPointerException, so a null buffer fails before any
      // byte is consumed.
      buf.getClass();
      // Only a flag of 0 means absent; any other byte counts as present, and the value's bytes
      // must follow at once.
      if (buf.get() == (byte)0) {
         return null;
      } else {
         return FfiConverterTypeTextStreamReader.INSTANCE.read(buf);
      }
   }

   // One byte for the presence flag, plus the value itself when present
   public long allocationSize_I7RO_PI(TextStreamReader value) {
      return value == null ? 1L : 1L + FfiConverterTypeTextStreamReader.INSTANCE.allocationSize_I7RO_PI(value);
   }

   public TextStreamReader lift(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
   }

   public void write(TextStreamReader value, ByteBuffer buf) {
      buf.getClass();
      if (value == null) {
         buf.put((byte)0);
      } else {
         // write always sets the flag to 1, and it must come before the value so that read
         // consumes it first.
         buf.put((byte)1);
         FfiConverterTypeTextStreamReader.INSTANCE.write(value, buf);
      }
   }

   public TextStreamReader liftFromRustBuffer(RustBuffer.ByValue rbuf) {
      return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
   }

   public RustBuffer.ByValue lower(TextStreamReader value) {
      return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
   }

   public RustBuffer.ByValue lowerIntoRustBuffer(TextStreamReader value) {
      return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
   }
}
