/*
 * Encodes a string-to-string map as a four-byte entry count, then each key followed by its value,
 * both in the string converter's form. allocationSize totals the per-entry string sizes plus the
 * count, write emits that layout, and read rebuilds the map in the same order, so the three must
 * change together. The lift and lower entry points hand off to the shared RustBuffer defaults.
 */
package io.livekit.uniffi;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import unnamed.EntrySize;
import unnamed.MapBuilder;
import unnamed.SizeSum;

public final class FfiConverterMapStringString implements FfiConverterRustBuffer<Map<String, String>> {
  public static final FfiConverterMapStringString INSTANCE = new FfiConverterMapStringString();

  private FfiConverterMapStringString() {
  }

  @Override
  public long allocationSize_I7RO_PI(Map<String, String> map) {
    Objects.requireNonNull(map);
    ArrayList arrayList = new ArrayList(map.size());
    Iterator<Map.Entry<String, String>> it = map.entrySet().iterator();
    while (it.hasNext()) {
      Map.Entry<String, String> next = it.next();
      String key = next.getKey();
      String value = next.getValue();
      FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
      // An entry costs its key size plus its value size; the order of the sum does not matter.
      arrayList.add(new EntrySize(ffiConverterString.allocationSize_I7RO_PI(value) + ffiConverterString.allocationSize_I7RO_PI(key)));
    }
    // The extra four bytes are the int count that write puts before the entries.
    return SizeSum.sum(arrayList) + 4;
  }

  @Override
  public Map<String, String> liftFromRustBuffer(RustBuffer.ByValue buf) {
    return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, buf);
  }

  @Override
  public Map<String, String> read(ByteBuffer byteBuffer) {
    Objects.requireNonNull(byteBuffer);
    // The count comes first and sets how many key and value pairs follow.
    int capacity = byteBuffer.getInt();
    MapBuilder mapBuilder = new MapBuilder(capacity);
    int i = 0;
    while (i < capacity) {
      FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
      // Java evaluates arguments left to right, so the first string read becomes the key and the
      // second the value, mirroring write.
      mapBuilder.put(ffiConverterString.read(byteBuffer), ffiConverterString.read(byteBuffer));
      i++;
    }
    return mapBuilder.build();
  }

  public void write(Map<String, String> map, ByteBuffer byteBuffer) {
    Objects.requireNonNull(map);
    Objects.requireNonNull(byteBuffer);
    byteBuffer.putInt(map.size());
    Iterator<Map.Entry<String, String>> it = map.entrySet().iterator();
    while (it.hasNext()) {
      Map.Entry<String, String> next = it.next();
      String key = next.getKey();
      String value = next.getValue();
      FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
      // Key before value, the order read depends on.
      ffiConverterString.write(key, byteBuffer);
      ffiConverterString.write(value, byteBuffer);
    }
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
