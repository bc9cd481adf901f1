/*
 * Handles an optional list of byte arrays with one presence byte, zero for null and one for a
 * list, and writes the sequence converter's encoding only in the second case. Sizing, writing and
 * reading share this layout, while lift and lower hand the work to the shared RustBuffer defaults.
 */
package io.livekit.uniffi;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.Objects;

public final class FfiConverterOptionalSequenceTypeBytes implements FfiConverterRustBuffer<List<byte[]>> {
  public static final FfiConverterOptionalSequenceTypeBytes INSTANCE = new FfiConverterOptionalSequenceTypeBytes();

  private FfiConverterOptionalSequenceTypeBytes() {
  }

  public long allocationSize_I7RO_PI(List<byte[]> list) {
    if (list == null) {
      return 1;
    }
    // One extra byte for the tag on top of the sequence size.
    return FfiConverterSequenceTypeBytes.INSTANCE.allocationSize_I7RO_PI(list) + 1;
  }

  @Override
  public List<byte[]> liftFromRustBuffer(RustBuffer.ByValue buf) {
    return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, buf);
  }

  @Override
  public List<byte[]> read(ByteBuffer byteBuffer) {
    Objects.requireNonNull(byteBuffer);
    // The tag is consumed either way; when it is zero no list bytes follow.
    if (byteBuffer.get() == 0) {
      return null;
    }
    return FfiConverterSequenceTypeBytes.INSTANCE.read(byteBuffer);
  }

  public void write(List<byte[]> list, ByteBuffer byteBuffer) {
    Objects.requireNonNull(byteBuffer);
    if (list == null) {
      byteBuffer.put((byte) 0);
      return;
    }
    byteBuffer.put((byte) 1);
    FfiConverterSequenceTypeBytes.INSTANCE.write(list, byteBuffer);
  }

  public RustBuffer.ByValue lower(List<byte[]> list) {
    return FfiConverterRustBuffer.DefaultImpls.lower(this, list);
  }

  public RustBuffer.ByValue lowerIntoRustBuffer(List<byte[]> list) {
    return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, list);
  }

  @Override
  public List<byte[]> lift(RustBuffer.ByValue byValue) {
    return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
  }
}
