/*
 * Carries TextStreamWriter objects across the boundary as a single long handle. lower takes the
 * handle from the object with uniffiCloneHandle, and lift builds a new TextStreamWriter around a
 * received handle. The ByteBuffer form is just that long, eight bytes.
 */
package io.livekit.uniffi;

import java.nio.ByteBuffer;
import java.util.Objects;

public final class FfiConverterTypeTextStreamWriter implements FfiConverter<TextStreamWriter, Long> {
  public static final FfiConverterTypeTextStreamWriter INSTANCE = new FfiConverterTypeTextStreamWriter();

  private FfiConverterTypeTextStreamWriter() {}

  @Override
  public Long lower(TextStreamWriter value) {
    Objects.requireNonNull(value, "value must not be null");
    return value.uniffiCloneHandle();
  }

  @Override
  public TextStreamWriter lift(Long value) {
    // A null Long fails with NullPointerException when unboxed, before any writer is created.
    return lift(value.longValue());
  }

  public TextStreamWriter lift(long value) {
    // The UniffiWithHandle.INSTANCE argument picks the constructor overload that accepts an
    // existing handle value.
    return new TextStreamWriter(UniffiWithHandle.INSTANCE, value);
  }

  @Override
  public TextStreamWriter liftFromRustBuffer(RustBuffer.ByValue value) {
    return FfiConverter.DefaultImpls.liftFromRustBuffer(this, value);
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(TextStreamWriter value) {
    return FfiConverter.DefaultImpls.lowerIntoRustBuffer(this, value);
  }

  @Override
  public TextStreamWriter read(ByteBuffer byteBuf) {
    // Reads one long from the current position in the buffer's byte order and moves the position
    // forward eight bytes.
    return lift(byteBuf.getLong());
  }

  @Override
  public long allocationSize_I7RO_PI(TextStreamWriter value) {
    Objects.requireNonNull(value, "value must not be null");
    // The size is constant whatever the writer, because only the handle is encoded.
    return 8L;
  }

  @Override
  public void write(TextStreamWriter value, ByteBuffer byteBuf) {
    Objects.requireNonNull(value, "value must not be null");
    Objects.requireNonNull(byteBuf, "buffer must not be null");
    // Writing through lower means the stored long is exactly the value lower returns for this
    // writer.
    byteBuf.putLong(lower(value));
  }
}
