/*
 * Encodes a possibly null VideoGrants as a flag byte, then FfiConverterTypeVideoGrants's encoding
 * of the value when present. The flag is written and read before the value, and whole-buffer
 * lifting and lowering go through FfiConverterRustBuffer.DefaultImpls.
 */
package io.livekit.uniffi;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeVideoGrants implements FfiConverterRustBuffer<VideoGrants> {
   public static final FfiConverterOptionalTypeVideoGrants INSTANCE = new FfiConverterOptionalTypeVideoGrants();
   private FfiConverterOptionalTypeVideoGrants() {
   }

   public VideoGrants read(ByteBuffer buf) {
      buf.getClass();
      // A flag of 0 yields null without reading further; any nonzero flag means a VideoGrants
      // encoding follows.
      if (buf.get() == (byte)0) {
         return null;
      } else {
         return FfiConverterTypeVideoGrants.INSTANCE.read(buf);
      }
   }

   // One byte for the presence flag, plus the value itself when present
   public long allocationSize_I7RO_PI(VideoGrants value) {
      // A null value costs exactly 1 byte, matching the lone 0 byte that write puts.
      return value == null ? 1L : 1L + FfiConverterTypeVideoGrants.INSTANCE.allocationSize_I7RO_PI(value);
   }

   public VideoGrants lift(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
   }

   public void write(VideoGrants value, ByteBuffer buf) {
      buf.getClass();
      if (value == null) {
         buf.put((byte)0);
      } else {
         // The 1 flag precedes the nested value so that read sees presence first.
         buf.put((byte)1);
         FfiConverterTypeVideoGrants.INSTANCE.write(value, buf);
      }
   }

   public VideoGrants liftFromRustBuffer(RustBuffer.ByValue rbuf) {
      return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
   }

   public RustBuffer.ByValue lower(VideoGrants value) {
      return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
   }

   public RustBuffer.ByValue lowerIntoRustBuffer(VideoGrants value) {
      return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
   }
}
