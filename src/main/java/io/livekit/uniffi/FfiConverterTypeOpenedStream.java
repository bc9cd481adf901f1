/*
 * Converts an OpenedStream record to and from the byte layout used across the Rust boundary: a
 * string identity, then an optional byte-stream reader, then an optional text-stream reader,
 * always in that order. The size, read and write methods each pass the three fields through their
 * own converter singletons, while lift and lower leave the RustBuffer handling to the shared
 * DefaultImpls.
 */
package io.livekit.uniffi;

import java.nio.ByteBuffer;

public final class FfiConverterTypeOpenedStream implements FfiConverterRustBuffer<OpenedStream> {
  public static final FfiConverterTypeOpenedStream INSTANCE = new FfiConverterTypeOpenedStream();

  private FfiConverterTypeOpenedStream() {}

  @Override
  public long allocationSize_I7RO_PI(OpenedStream value) {
    // The total size is the sum of the three field sizes, so it stays in step with write; a field
    // added to write must be added here too.
    return (((FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getIdentity())) + (FfiConverterOptionalTypeByteStreamReader.INSTANCE.allocationSize_I7RO_PI(value.getByteReader()))) + (FfiConverterOptionalTypeTextStreamReader.INSTANCE.allocationSize_I7RO_PI(value.getTextReader())));
  }

  @Override
  public RustBuffer.ByValue lower(OpenedStream value) {
    return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(OpenedStream value) {
    return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
  }

  @Override
  public OpenedStream lift(RustBuffer.ByValue rbuf) {
    return FfiConverterRustBuffer.DefaultImpls.lift(this, rbuf);
  }

  @Override
  public OpenedStream liftFromRustBuffer(RustBuffer.ByValue rbuf) {
    return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
  }

  @Override
  public OpenedStream read(ByteBuffer buf) {
    // Fields are read in the same order write puts them, and reordering either side would misalign
    // every later field.
    return new io.livekit.uniffi.OpenedStream(FfiConverterString.INSTANCE.read(buf), FfiConverterOptionalTypeByteStreamReader.INSTANCE.read(buf), FfiConverterOptionalTypeTextStreamReader.INSTANCE.read(buf));
  }

  @Override
  public void write(OpenedStream value, ByteBuffer buf) {
    FfiConverterString.INSTANCE.write(value.getIdentity(), buf);
    FfiConverterOptionalTypeByteStreamReader.INSTANCE.write(value.getByteReader(), buf);
    FfiConverterOptionalTypeTextStreamReader.INSTANCE.write(value.getTextReader(), buf);
  }
}
