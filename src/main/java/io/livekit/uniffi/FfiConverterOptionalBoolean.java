/*
 * Wraps the boolean converter to carry a nullable Boolean. The encoding is one tag byte, zero for
 * null and one for present, followed by the boolean's own bytes only when present. allocationSize,
 * write and read all follow this tag-then-payload layout, and the lift and lower methods defer to
 * the shared RustBuffer defaults.
 */
package io.livekit.uniffi;

import java.nio.ByteBuffer;
import java.util.Objects;

public final class FfiConverterOptionalBoolean implements FfiConverterRustBuffer<Boolean> {
  public static final FfiConverterOptionalBoolean INSTANCE = new FfiConverterOptionalBoolean();

  private FfiConverterOptionalBoolean() {
  }

  @Override
  public long allocationSize_I7RO_PI(Boolean bool) {
    if (bool == null) {
      // Null still takes one byte: the zero tag.
      return 1;
    }
    return FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(bool.booleanValue()) + 1;
  }

  @Override
  public Boolean lift(RustBuffer.ByValue byValue) {
    return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
  }

  @Override
  public Boolean liftFromRustBuffer(RustBuffer.ByValue byValue) {
    return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
  }

  @Override
  public Boolean read(ByteBuffer byteBuffer) {
    Objects.requireNonNull(byteBuffer);
    // Any nonzero tag counts as present; a zero tag has no payload after it to read.
    if (byteBuffer.get() == 0) {
      return null;
    }
    return Boolean.valueOf(FfiConverterBoolean.INSTANCE.read(byteBuffer));
  }

  @Override
  public void write(Boolean bool, ByteBuffer byteBuffer) {
    Objects.requireNonNull(byteBuffer);
    if (bool == null) {
      byteBuffer.put((byte) 0);
      return;
    }
    // The tag goes before the payload so read can decide whether to read further.
    byteBuffer.put((byte) 1);
    FfiConverterBoolean.INSTANCE.write(bool.booleanValue(), byteBuffer);
  }

  @Override
  public RustBuffer.ByValue lower(Boolean bool) {
    return FfiConverterRustBuffer.DefaultImpls.lower(this, bool);
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(Boolean bool) {
    return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, bool);
  }
}
