/*
 * Moves RemoteDataTrackManager objects across the boundary as one 64-bit handle: read takes a long
 * from the buffer and lifts it into a new manager wrapper, and write lowers the manager to a
 * cloned handle and puts that long. Object-typed overrides serve the untyped FfiConverter
 * interface by casting and forwarding to these typed versions.
 */
package io.livekit.uniffi;

import java.nio.ByteBuffer;

public final class FfiConverterTypeRemoteDataTrackManager implements FfiConverter {
  public static final FfiConverterTypeRemoteDataTrackManager INSTANCE = new FfiConverterTypeRemoteDataTrackManager();

  private FfiConverterTypeRemoteDataTrackManager() {}

  public RemoteDataTrackManager lift(long value) {
    return new RemoteDataTrackManager(UniffiWithHandle.INSTANCE, value);
  }

  public Long lower(RemoteDataTrackManager value) {
    return value.uniffiCloneHandle();
  }

  @Override
  public RemoteDataTrackManager read(ByteBuffer buf) {
    return FfiConverterTypeRemoteDataTrackManager.this.lift(buf.getLong());
  }

  public long allocationSize_I7RO_PI(RemoteDataTrackManager value) {
    return 8L;
  }

  public void write(RemoteDataTrackManager value, ByteBuffer buf) {
    buf.putLong(FfiConverterTypeRemoteDataTrackManager.this.lower(value));
  }

  public RustBuffer.ByValue lowerIntoRustBuffer(RemoteDataTrackManager value) {
    // Wrapping a lone manager in a RustBuffer is handled by the shared DefaultImpls rather than
    // here.
    return FfiConverter.DefaultImpls.lowerIntoRustBuffer(this, value);
  }

  @Override
  public RemoteDataTrackManager liftFromRustBuffer(RustBuffer.ByValue rbuf) {
    return FfiConverter.DefaultImpls.liftFromRustBuffer(this, rbuf);
  }

  @Override
  public long allocationSize_I7RO_PI(Object value) {
    return allocationSize_I7RO_PI((RemoteDataTrackManager) value);
  }

  @Override
  public Object lift(Object value) {
    // Any Number is accepted and narrowed with longValue, so both an Integer and a Long handle
    // work.
    return lift(((Number) value).longValue());
  }

  @Override
  public Object lower(Object value) {
    return lower((RemoteDataTrackManager) value);
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
    return lowerIntoRustBuffer((RemoteDataTrackManager) value);
  }

  @Override
  public void write(Object value, ByteBuffer buf) {
    write((RemoteDataTrackManager) value, buf);
  }
}
