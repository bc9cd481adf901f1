/*
 * Encodes an optional byte array as a tag byte, zero for null or one for present, followed by the
 * byte-array converter's encoding when present. Size, write and read follow this layout; lift and
 * lower use the shared RustBuffer defaults.
 */
package io.livekit.uniffi;

import java.nio.ByteBuffer;
import java.util.Objects;

import uniffi.livekit_common.FfiConverterByteArray;

public final class FfiConverterOptionalTypeBytes implements FfiConverterRustBuffer<byte[]> {
  public static final FfiConverterOptionalTypeBytes INSTANCE = new FfiConverterOptionalTypeBytes();

  private FfiConverterOptionalTypeBytes() {
  }

  @Override
  public long allocationSize_I7RO_PI(byte[] bArr) {
    if (bArr == null) {
      return 1;
    }
    // An empty array is still present: it costs the tag plus the byte-array converter's size for
    // zero bytes.
    return FfiConverterByteArray.INSTANCE.allocationSize_I7RO_PI(bArr) + 1;
  }

  @Override
  public byte[] liftFromRustBuffer(RustBuffer.ByValue byValue) {
    return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
  }

  @Override
  public byte[] read(ByteBuffer byteBuffer) {
    Objects.requireNonNull(byteBuffer);
    if (byteBuffer.get() == 0) {
      return null;
    }
    // Reached only when the tag is nonzero, so the byte-array reader starts at the payload.
    return FfiConverterByteArray.INSTANCE.read(byteBuffer);
  }

  @Override
  public void write(byte[] bArr, ByteBuffer byteBuffer) {
    Objects.requireNonNull(byteBuffer);
    if (bArr == null) {
      byteBuffer.put((byte) 0);
      return;
    }
    byteBuffer.put((byte) 1);
    FfiConverterByteArray.INSTANCE.write(bArr, byteBuffer);
  }

  @Override
  public RustBuffer.ByValue lower(byte[] bArr) {
    return FfiConverterRustBuffer.DefaultImpls.lower(this, bArr);
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(byte[] bArr) {
    return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, bArr);
  }

  @Override
  public byte[] lift(RustBuffer.ByValue byValue) {
    return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
  }
}
