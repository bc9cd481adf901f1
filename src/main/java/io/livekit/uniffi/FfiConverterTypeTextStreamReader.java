/*
 * Passes TextStreamReader objects across the boundary as one 64-bit handle rather than as encoded
 * fields. lower obtains the handle from the object through uniffiCloneHandle, and lift wraps a
 * handle in a new TextStreamReader. read and write move that handle through a ByteBuffer as a
 * single long.
 */
package io.livekit.uniffi;

import java.nio.ByteBuffer;
import java.util.Objects;

public final class FfiConverterTypeTextStreamReader implements FfiConverter<TextStreamReader, Long> {
  public static final FfiConverterTypeTextStreamReader INSTANCE = new FfiConverterTypeTextStreamReader();

  private FfiConverterTypeTextStreamReader() {}

  @Override
  public Long lower(TextStreamReader value) {
    Objects.requireNonNull(value, "value must not be null");
    return value.uniffiCloneHandle();
  }

  @Override
  public TextStreamReader lift(Long value) {
    // Unboxes and delegates to the primitive overload. A null Long throws NullPointerException
    // during unboxing.
    return lift(value.longValue());
  }

  public TextStreamReader lift(long value) {
    // Passing UniffiWithHandle.INSTANCE selects the TextStreamReader constructor that takes the
    // marker plus a long handle.
    return new TextStreamReader(UniffiWithHandle.INSTANCE, value);
  }

  @Override
  public TextStreamReader liftFromRustBuffer(RustBuffer.ByValue value) {
    return FfiConverter.DefaultImpls.liftFromRustBuffer(this, value);
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(TextStreamReader value) {
    return FfiConverter.DefaultImpls.lowerIntoRustBuffer(this, value);
  }

  @Override
  public TextStreamReader read(ByteBuffer byteBuf) {
    // Consumes one long in the buffer's current byte order, advancing the position by eight to
    // match write.
    return lift(byteBuf.getLong());
  }

  @Override
  public long allocationSize_I7RO_PI(TextStreamReader value) {
    Objects.requireNonNull(value, "value must not be null");
    // The size is the same for every reader. For example, writing at position 0 leaves the
    // position at 8.
    return 8L;
  }

  @Override
  public void write(TextStreamReader value, ByteBuffer byteBuf) {
    Objects.requireNonNull(value, "value must not be null");
    Objects.requireNonNull(byteBuf, "buffer must not be null");
    // Goes through lower, so the long written here is the same handle a direct FFI call would
    // receive.
    byteBuf.putLong(lower(value));
  }
}
