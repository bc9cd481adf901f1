/*
 * Maps Java long values to and from the eight-byte form used across the Rust boundary. The Object
 * overloads unbox any Number through longValue and delegate to the typed long overloads. read and
 * write move the raw value through a ByteBuffer, and lowerIntoRustBuffer is left to the shared
 * default helper.
 */
package io.livekit.uniffi;

import java.nio.ByteBuffer;
import java.util.Objects;

public final class FfiConverterLong implements FfiConverter {
  public static final FfiConverterLong INSTANCE = new FfiConverterLong();

  private FfiConverterLong() {
  }

  @Override
  public long allocationSize_I7RO_PI(Object obj) {
    // A non-Number argument fails here with ClassCastException.
    return allocationSize_I7RO_PI_2(((Number) obj).longValue());
  }

  @Override
  public Object lift(Object obj) {
    return lift(((Number) obj).longValue());
  }

  @Override
  public Long liftFromRustBuffer(RustBuffer.ByValue buf) {
    return FfiConverter.DefaultImpls.liftFromRustBuffer(this, buf);
  }

  @Override
  public Object lower(Object obj) {
    return lower(((Number) obj).longValue());
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(Object obj) {
    return lowerIntoRustBuffer(((Number) obj).longValue());
  }

  @Override
  public Long read(ByteBuffer buf) {
    Objects.requireNonNull(buf);
    // Consumes exactly eight bytes in the buffer's byte order, matching write.
    return buf.getLong();
  }

  @Override
  public void write(Object obj, ByteBuffer buf) {
    write(((Number) obj).longValue(), buf);
  }

  public void write(long j, ByteBuffer buf) {
    Objects.requireNonNull(buf);
    buf.putLong(j);
  }

  public long allocationSize_I7RO_PI_2(long j) {
    // Every long costs eight bytes whatever its value, the same count that putLong and getLong
    // move.
    return 8;
  }

  public Long lift(long j) {
    return j;
  }

  public Long lower(long j) {
    return j;
  }

  public RustBuffer.ByValue lowerIntoRustBuffer(long j) {
    return FfiConverter.DefaultImpls.lowerIntoRustBuffer(this, j);
  }
}
