/*
 * Encodes a nullable String as a tag byte, zero for null or one for present, with the string
 * converter's bytes following only a one tag. Size, write and read agree on this, and lift and
 * lower run through the shared RustBuffer defaults.
 */
package io.livekit.uniffi;

import java.nio.ByteBuffer;
import java.util.Objects;

public final class FfiConverterOptionalString implements FfiConverterRustBuffer<String> {
  public static final FfiConverterOptionalString INSTANCE = new FfiConverterOptionalString();

  private FfiConverterOptionalString() {
  }

  @Override
  public long allocationSize_I7RO_PI(String str) {
    if (str == null) {
      // A null string costs just the tag byte, while even an empty string costs the tag plus
      // whatever the string converter needs.
      return 1;
    }
    return FfiConverterString.INSTANCE.allocationSize_I7RO_PI(str) + 1;
  }

  @Override
  public String liftFromRustBuffer(RustBuffer.ByValue byValue) {
    return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
  }

  @Override
  public String read(ByteBuffer byteBuffer) {
    Objects.requireNonNull(byteBuffer);
    if (byteBuffer.get() == 0) {
      return null;
    }
    return FfiConverterString.INSTANCE.read(byteBuffer);
  }

  @Override
  public void write(String str, ByteBuffer byteBuffer) {
    Objects.requireNonNull(byteBuffer);
    if (str == null) {
      byteBuffer.put((byte) 0);
      return;
    }
    byteBuffer.put((byte) 1);
    // The payload follows the tag so read can stop after a zero.
    FfiConverterString.INSTANCE.write(str, byteBuffer);
  }

  @Override
  public RustBuffer.ByValue lower(String str) {
    return FfiConverterRustBuffer.DefaultImpls.lower(this, str);
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(String str) {
    return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, str);
  }

  @Override
  public String lift(RustBuffer.ByValue byValue) {
    return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
  }
}
