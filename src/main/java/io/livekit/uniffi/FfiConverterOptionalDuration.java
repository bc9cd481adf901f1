/*
 * Serializes an optional Duration as a tag byte, zero for null or one for present, followed by the
 * Duration converter's encoding when present. Size, write and read share this layout; lifting and
 * lowering use the shared RustBuffer defaults.
 */
package io.livekit.uniffi;

import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.Objects;

public final class FfiConverterOptionalDuration implements FfiConverterRustBuffer<Duration> {
  public static final FfiConverterOptionalDuration INSTANCE = new FfiConverterOptionalDuration();

  private FfiConverterOptionalDuration() {
  }

  @Override
  public long allocationSize_I7RO_PI(Duration duration) {
    if (duration == null) {
      return 1;
    }
    // One tag byte plus the payload size, so a present value always costs one byte more than the
    // bare Duration.
    return FfiConverterDuration.INSTANCE.allocationSize_I7RO_PI(duration) + 1;
  }

  @Override
  public Duration liftFromRustBuffer(RustBuffer.ByValue byValue) {
    return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
  }

  @Override
  public Duration read(ByteBuffer byteBuffer) {
    Objects.requireNonNull(byteBuffer);
    // A zero tag ends the value at one byte; any other tag hands the rest to the Duration reader.
    if (byteBuffer.get() == 0) {
      return null;
    }
    return FfiConverterDuration.INSTANCE.read(byteBuffer);
  }

  @Override
  public void write(Duration duration, ByteBuffer byteBuffer) {
    Objects.requireNonNull(byteBuffer);
    if (duration == null) {
      byteBuffer.put((byte) 0);
      return;
    }
    byteBuffer.put((byte) 1);
    FfiConverterDuration.INSTANCE.write(duration, byteBuffer);
  }

  @Override
  public RustBuffer.ByValue lower(Duration duration) {
    return FfiConverterRustBuffer.DefaultImpls.lower(this, duration);
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(Duration duration) {
    return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, duration);
  }

  @Override
  public Duration lift(RustBuffer.ByValue byValue) {
    return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
  }
}
