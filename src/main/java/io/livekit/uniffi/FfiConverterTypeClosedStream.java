/*
 * Serializes ClosedStream as two strings, stream id then identity, for crossing the Rust boundary.
 * read, write and allocationSize follow that order, and the RustBuffer lift/lower come from
 * FfiConverterRustBuffer's defaults.
 */
package io.livekit.uniffi;

import java.nio.ByteBuffer;

public final class FfiConverterTypeClosedStream implements FfiConverterRustBuffer<ClosedStream> {
   public static final FfiConverterTypeClosedStream INSTANCE = new FfiConverterTypeClosedStream();
   private FfiConverterTypeClosedStream() {
   }

   public ClosedStream lift(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
   }

   public ClosedStream liftFromRustBuffer(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
   }

   public ClosedStream read(ByteBuffer buf) {
      // Arguments evaluate left to right, so the first string read becomes the stream id and the
      // second the identity, matching write.
      return new ClosedStream(FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf));
   }

   public void write(ClosedStream value, ByteBuffer buf) {
      FfiConverterString.INSTANCE.write(value.getStreamId(), buf);
      FfiConverterString.INSTANCE.write(value.getIdentity(), buf);
   }

   public long allocationSize_I7RO_PI(ClosedStream value) {
      // Sums both strings' encoded sizes, equal to the bytes write emits.
      return FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getStreamId()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getIdentity());
   }

   public RustBuffer.ByValue lower(ClosedStream value) {
      return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
   }

   public RustBuffer.ByValue lowerIntoRustBuffer(ClosedStream value) {
      return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
   }
}
