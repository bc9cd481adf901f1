/*
 * Serializes PacketDeliveryException values as a 4-byte variant tag followed by that variant's
 * fields. Only the Failed variant is handled: it uses tag 1 and carries a reason string, and the
 * size, read and write methods each throw for anything else.
 */
package io.livekit.uniffi;

import java.nio.ByteBuffer;


public final class FfiConverterTypePacketDeliveryError implements FfiConverterRustBuffer<PacketDeliveryException> {
  public static final FfiConverterTypePacketDeliveryError INSTANCE = new FfiConverterTypePacketDeliveryError();

  private FfiConverterTypePacketDeliveryError() {}

  @Override
  public long allocationSize_I7RO_PI(PacketDeliveryException value) {
    if (value instanceof PacketDeliveryException.Failed) {
      // The 4 bytes cover the tag that write puts; the rest is whatever the string converter
      // reports for the reason.
      return (((4L) + (FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((PacketDeliveryException.Failed) value).getReason()))));
    } else {
      throw new kotlin.NoWhenBranchMatchedException();
      return 0L;
    }
  }

  @Override
  public RustBuffer.ByValue lower(PacketDeliveryException value) {
    return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(PacketDeliveryException value) {
    return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
  }

  @Override
  public PacketDeliveryException lift(RustBuffer.ByValue rbuf) {
    return FfiConverterRustBuffer.DefaultImpls.lift(this, rbuf);
  }

  @Override
  public PacketDeliveryException liftFromRustBuffer(RustBuffer.ByValue rbuf) {
    return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
  }

  @Override
  public PacketDeliveryException read(ByteBuffer buf) {
    int result = buf.getInt();
    // Tag 1 is the Failed variant, and its reason string is read next, in the same order write
    // puts it.
    if (result == 1) {
      return new PacketDeliveryException.Failed(FfiConverterString.INSTANCE.read(buf));
    }
    // Any other tag throws an IllegalStateException.
    throw new IllegalStateException("invalid error enum value, something is very wrong!!");
    return null;
  }

  @Override
  public void write(PacketDeliveryException value, ByteBuffer buf) {
    if (value instanceof PacketDeliveryException.Failed) {
      // The tag must be 1 here to match the check in read.
      buf.putInt(1);
      FfiConverterString.INSTANCE.write(((PacketDeliveryException.Failed) value).getReason(), buf);
    } else {
      throw new kotlin.NoWhenBranchMatchedException();
    }
  }
}
