/*
 * Maps an OperationType enum to a single 4-byte int and back, using the Java ordinal shifted up by
 * one.
 */
package io.livekit.uniffi;

import java.nio.ByteBuffer;

public final class FfiConverterTypeOperationType implements FfiConverterRustBuffer<OperationType> {
  public static final FfiConverterTypeOperationType INSTANCE = new FfiConverterTypeOperationType();

  private FfiConverterTypeOperationType() {}

  @Override
  public OperationType lift(RustBuffer.ByValue rbuf) {
    return FfiConverterRustBuffer.DefaultImpls.lift(this, rbuf);
  }

  @Override
  public OperationType liftFromRustBuffer(RustBuffer.ByValue rbuf) {
    return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
  }

  @Override
  public OperationType read(ByteBuffer buf) {
    // Enum values are written 1-based
    int ordinal = (buf.getInt()) - 1;

    // A stored 0 gives ordinal -1, and a value past the last constant gives an index beyond the
    // array; both land in the catch below.
    try {
      return OperationType.values()[ordinal];
    } catch (IndexOutOfBoundsException e) {
      // A bad value is thrown, so callers of read never get null.
      throw new RuntimeException("invalid enum value, something is very wrong!!", e);
    }
  }

  @Override
  public void write(OperationType value, ByteBuffer buf) {
    // For example, the constant with ordinal 2 is written as 3, and read turns 3 back into index
    // 2.
    buf.putInt((value.ordinal()) + 1);
  }

  @Override
  public long allocationSize_I7RO_PI(OperationType value) {
    // Every value takes exactly the one int that write puts.
    return 4L;
  }

  @Override
  public RustBuffer.ByValue lower(OperationType value) {
    return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(OperationType value) {
    return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
  }
}
