/*
 * Moves RemoteDataTrack objects across the boundary as a 64-bit handle held in a long. lift wraps
 * a handle in a fresh RemoteDataTrack, lower hands out the handle from uniffiCloneHandle, and read
 * and write route that long through a ByteBuffer so a track can sit inside larger buffers. The
 * Object overrides serve the untyped FfiConverter interface and only cast and forward.
 */
package io.livekit.uniffi;

import java.nio.ByteBuffer;

public final class FfiConverterTypeRemoteDataTrack implements FfiConverter {
  public static final FfiConverterTypeRemoteDataTrack INSTANCE = new FfiConverterTypeRemoteDataTrack();

  private FfiConverterTypeRemoteDataTrack() {}

  public RemoteDataTrack lift(long value) {
    return new RemoteDataTrack(UniffiWithHandle.INSTANCE, value);
  }

  public Long lower(RemoteDataTrack value) {
    return value.uniffiCloneHandle();
  }

  @Override
  public RemoteDataTrack read(ByteBuffer buf) {
    return FfiConverterTypeRemoteDataTrack.this.lift(buf.getLong());
  }

  public long allocationSize_I7RO_PI(RemoteDataTrack value) {
    return 8L;
  }

  public void write(RemoteDataTrack value, ByteBuffer buf) {
    // write and read each move exactly one long, which is why the size is the constant 8.
    buf.putLong(FfiConverterTypeRemoteDataTrack.this.lower(value));
  }

  public RustBuffer.ByValue lowerIntoRustBuffer(RemoteDataTrack value) {
    return FfiConverter.DefaultImpls.lowerIntoRustBuffer(this, value);
  }

  @Override
  public RemoteDataTrack liftFromRustBuffer(RustBuffer.ByValue rbuf) {
    return FfiConverter.DefaultImpls.liftFromRustBuffer(this, rbuf);
  }

  @Override
  public long allocationSize_I7RO_PI(Object value) {
    return allocationSize_I7RO_PI((RemoteDataTrack) value);
  }

  @Override
  public Object lift(Object value) {
    return lift(((Number) value).longValue());
  }

  @Override
  public Object lower(Object value) {
    return lower((RemoteDataTrack) value);
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
    return lowerIntoRustBuffer((RemoteDataTrack) value);
  }

  @Override
  public void write(Object value, ByteBuffer buf) {
    write((RemoteDataTrack) value, buf);
  }
}
