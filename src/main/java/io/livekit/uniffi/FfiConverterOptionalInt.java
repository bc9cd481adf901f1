/*
 * Carries a nullable Integer across the boundary by putting a presence byte before the int
 * converter's bytes. Null is a zero with nothing after it, and a value is a one followed by the
 * int. The size, write and read methods agree on this layout, and the remaining methods delegate
 * to the RustBuffer defaults.
 */
package io.livekit.uniffi;

import java.nio.ByteBuffer;
import java.util.Objects;

public final class FfiConverterOptionalInt implements FfiConverterRustBuffer<Integer> {
  public static final FfiConverterOptionalInt INSTANCE = new FfiConverterOptionalInt();

  private FfiConverterOptionalInt() {
  }

  @Override
  public long allocationSize_I7RO_PI(Integer num) {
    if (num == null) {
      return 1;
    }
    return FfiConverterInt.INSTANCE.allocationSize_I7RO_PI_2(num.intValue()) + 1;
  }

  @Override
  public Integer lift(RustBuffer.ByValue byValue) {
    return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
  }

  @Override
  public Integer liftFromRustBuffer(RustBuffer.ByValue byValue) {
    return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
  }

  @Override
  public Integer read(ByteBuffer byteBuffer) {
    Objects.requireNonNull(byteBuffer);
    if (byteBuffer.get() == 0) {
      return null;
    }
    // Reads the payload only after a nonzero tag, then boxes it.
    return Integer.valueOf(FfiConverterInt.INSTANCE.read(byteBuffer));
  }

  @Override
  public void write(Integer num, ByteBuffer byteBuffer) {
    Objects.requireNonNull(byteBuffer);
    if (num == null) {
      byteBuffer.put((byte) 0);
      return;
    }
    byteBuffer.put((byte) 1);
    // Written after the tag byte of 1, matching the order read expects.
    FfiConverterInt.INSTANCE.write(num.intValue(), byteBuffer);
  }

  @Override
  public RustBuffer.ByValue lower(Integer num) {
    return FfiConverterRustBuffer.DefaultImpls.lower(this, num);
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(Integer num) {
    return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, num);
  }
}
