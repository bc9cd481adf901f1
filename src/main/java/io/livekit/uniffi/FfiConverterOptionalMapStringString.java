/*
 * Adds null support to the string map converter by prefixing a tag byte. Zero means no map and
 * nothing follows; one means the count-and-entries encoding follows. allocationSize, write and
 * read follow this layout, and lifting and lowering go through the shared RustBuffer defaults.
 */
package io.livekit.uniffi;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.Objects;

public final class FfiConverterOptionalMapStringString implements FfiConverterRustBuffer<Map<String, String>> {
  public static final FfiConverterOptionalMapStringString INSTANCE = new FfiConverterOptionalMapStringString();

  private FfiConverterOptionalMapStringString() {
  }

  public long allocationSize_I7RO_PI(Map<String, String> map) {
    if (map == null) {
      return 1;
    }
    // Tag byte plus the full map size, which itself includes the four-byte entry count.
    return FfiConverterMapStringString.INSTANCE.allocationSize_I7RO_PI(map) + 1;
  }

  @Override
  public Map<String, String> liftFromRustBuffer(RustBuffer.ByValue buf) {
    return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, buf);
  }

  @Override
  public Map<String, String> read(ByteBuffer byteBuffer) {
    Objects.requireNonNull(byteBuffer);
    // An empty map is not null here: write gives it tag one and then a zero count.
    if (byteBuffer.get() == 0) {
      return null;
    }
    return FfiConverterMapStringString.INSTANCE.read(byteBuffer);
  }

  public void write(Map<String, String> map, ByteBuffer byteBuffer) {
    Objects.requireNonNull(byteBuffer);
    if (map == null) {
      byteBuffer.put((byte) 0);
      return;
    }
    byteBuffer.put((byte) 1);
    FfiConverterMapStringString.INSTANCE.write(map, byteBuffer);
  }

  public RustBuffer.ByValue lower(Map<String, String> map) {
    return FfiConverterRustBuffer.DefaultImpls.lower(this, map);
  }

  public RustBuffer.ByValue lowerIntoRustBuffer(Map<String, String> map) {
    return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, map);
  }

  @Override
  public Map<String, String> lift(RustBuffer.ByValue byValue) {
    return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
  }
}
