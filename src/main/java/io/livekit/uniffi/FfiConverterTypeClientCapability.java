/*
 * Maps the ClientCapability enum to and from a 4-byte, one-based index for the Rust boundary.
 * write stores the ordinal plus one, and read subtracts one and indexes values(). allocationSize
 * is always 4.
 */
package io.livekit.uniffi;

import java.nio.ByteBuffer;


public final class FfiConverterTypeClientCapability implements FfiConverterRustBuffer<ClientCapability> {
   public static final FfiConverterTypeClientCapability INSTANCE = new FfiConverterTypeClientCapability();
   private FfiConverterTypeClientCapability() {
   }

   public ClientCapability lift(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
   }

   public ClientCapability liftFromRustBuffer(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
   }

   public ClientCapability read(ByteBuffer buf) {
      try {
         // For example, an int of 1 selects values()[0], the first constant. A 0, a negative
         // value, or a value above the constant count gives an out-of-range index, which is
         // rethrown as a RuntimeException.
         return ClientCapability.values()[buf.getInt() - 1];
      } catch (IndexOutOfBoundsException e) {
         throw new RuntimeException("invalid enum value, something is very wrong!!", e);
      }
   }

   public void write(ClientCapability value, ByteBuffer buf) {
      // The encoding follows declaration order, so reordering the enum constants changes the
      // number sent for each one.
      buf.putInt(value.ordinal() + 1);
   }

   public long allocationSize_I7RO_PI(ClientCapability value) {
      return 4;
   }

   public RustBuffer.ByValue lower(ClientCapability value) {
      return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
   }

   public RustBuffer.ByValue lowerIntoRustBuffer(ClientCapability value) {
      return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
   }
}
