/*
 * Lets a nullable ByteStreamReader travel through the same buffer path as other optional values. A
 * tag byte of zero means absent, and a tag of one is followed by whatever the ByteStreamReader
 * converter writes for the object. The size, write and read methods all rely on that
 * tag-then-payload order, and the lift and lower methods defer to the shared RustBuffer defaults.
 */
package io.livekit.uniffi;

import java.nio.ByteBuffer;
import java.util.Objects;

public final class FfiConverterOptionalTypeByteStreamReader implements FfiConverterRustBuffer<ByteStreamReader> {
  public static final FfiConverterOptionalTypeByteStreamReader INSTANCE = new FfiConverterOptionalTypeByteStreamReader();

  private FfiConverterOptionalTypeByteStreamReader() {
  }

  @Override
  public long allocationSize_I7RO_PI(ByteStreamReader byteStreamReader) {
    if (byteStreamReader == null) {
      return 1;
    }
    // A present reader costs its converter's size plus the one tag byte; null costs only the tag.
    return FfiConverterTypeByteStreamReader.INSTANCE.allocationSize_I7RO_PI(byteStreamReader) + 1;
  }

  @Override
  public ByteStreamReader lift(RustBuffer.ByValue byValue) {
    return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
  }

  @Override
  public ByteStreamReader liftFromRustBuffer(RustBuffer.ByValue byValue) {
    return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
  }

  @Override
  public ByteStreamReader read(ByteBuffer byteBuffer) {
    Objects.requireNonNull(byteBuffer);
    if (byteBuffer.get() == 0) {
      return null;
    }
    return FfiConverterTypeByteStreamReader.INSTANCE.read(byteBuffer);
  }

  @Override
  public void write(ByteStreamReader byteStreamReader, ByteBuffer byteBuffer) {
    Objects.requireNonNull(byteBuffer);
    // Null writes only the zero tag and returns without touching the reader converter.
    if (byteStreamReader == null) {
      byteBuffer.put((byte) 0);
      return;
    }
    byteBuffer.put((byte) 1);
    FfiConverterTypeByteStreamReader.INSTANCE.write(byteStreamReader, byteBuffer);
  }

  @Override
  public RustBuffer.ByValue lower(ByteStreamReader byteStreamReader) {
    return FfiConverterRustBuffer.DefaultImpls.lower(this, byteStreamReader);
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(ByteStreamReader byteStreamReader) {
    return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, byteStreamReader);
  }
}
