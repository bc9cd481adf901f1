/*
 * Encodes an optional la4 as a flag byte, then the long held in its field f, through
 * FfiConverterULong. read wraps the decoded long in a new la4, and write puts only f, so a value
 * round-trips through the buffer as its f field.
 */
package io.livekit.uniffi;

import java.nio.ByteBuffer;

import unnamed.la4;

public final class FfiConverterOptionalULong implements FfiConverterRustBuffer<la4> {
   public static final FfiConverterOptionalULong INSTANCE = new FfiConverterOptionalULong();
   private FfiConverterOptionalULong() {
   }

   public la4 read(ByteBuffer buf) {
      buf.getClass();
      // A flag of 0 ends the read with null; any nonzero flag means a long follows.
      if (buf.get() == (byte)0) {
         return null;
      } else {
         long raw = FfiConverterULong.INSTANCE.read_I7RO_PI(buf);
         // The long from read_I7RO_PI becomes a fresh la4 on every call.
         return new la4(raw);
      }
   }

   // One byte for the presence flag, plus the value itself when present
   public long allocationSize_I7RO_PI(la4 value) {
      // Sizing and writing both use field f, so the reserved size matches what is written.
      return value == null ? 1L : 1L + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.f);
   }

   public la4 lift(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
   }

   public void write(la4 value, ByteBuffer buf) {
      buf.getClass();
      if (value == null) {
         buf.put((byte)0);
      } else {
         buf.put((byte)1);
         FfiConverterULong.INSTANCE.write_4PLdz1A(value.f, buf);
      }
   }

   public la4 liftFromRustBuffer(RustBuffer.ByValue rbuf) {
      return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
   }

   public RustBuffer.ByValue lower(la4 value) {
      return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
   }

   public RustBuffer.ByValue lowerIntoRustBuffer(la4 value) {
      return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
   }
}
