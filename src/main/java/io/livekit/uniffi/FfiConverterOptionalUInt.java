/*
 * Encodes an optional ga4 as a flag byte, then the int held in its field f, through
 * FfiConverterUInt's read_OGnWXxg and write_qim9Vi0. read rebuilds a ga4 around that int, and
 * write unpacks f, so the two stay symmetric.
 */
package io.livekit.uniffi;

import java.nio.ByteBuffer;

import unnamed.ga4;

public final class FfiConverterOptionalUInt implements FfiConverterRustBuffer<ga4> {
   public static final FfiConverterOptionalUInt INSTANCE = new FfiConverterOptionalUInt();
   private FfiConverterOptionalUInt() {
   }

   public ga4 read(ByteBuffer buf) {
      buf.getClass();
      // Only 0 means absent; any other flag byte leads to reading the int that follows.
      if (buf.get() == (byte)0) {
         return null;
      } else {
         int raw = FfiConverterUInt.INSTANCE.read_OGnWXxg(buf);
         // The raw int from the buffer is wrapped in a new ga4, so every call returns a fresh
         // object.
         return new ga4(raw);
      }
   }

   // One byte for the presence flag, plus the value itself when present
   public long allocationSize_I7RO_PI(ga4 value) {
      // Sizing uses value.f, the same field that write puts into the buffer.
      return value == null ? 1L : 1L + FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.f);
   }

   public ga4 lift(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
   }

   public void write(ga4 value, ByteBuffer buf) {
      buf.getClass();
      if (value == null) {
         buf.put((byte)0);
      } else {
         buf.put((byte)1);
         // After the flag of 1, only field f is written; read rebuilds the ga4 from that value.
         FfiConverterUInt.INSTANCE.write_qim9Vi0(value.f, buf);
      }
   }

   public ga4 liftFromRustBuffer(RustBuffer.ByValue rbuf) {
      return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
   }

   public RustBuffer.ByValue lower(ga4 value) {
      return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
   }

   public RustBuffer.ByValue lowerIntoRustBuffer(ga4 value) {
      return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
   }
}
