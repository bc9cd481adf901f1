/*
 * Passes OutgoingDataStreamManager objects across the boundary as a single 64-bit handle. lift
 * wraps a handle in a new object, lower asks the object for a cloned handle, and read and write
 * move that long through a ByteBuffer. The Object overloads cast and forward to the typed ones so
 * the untyped FfiConverter interface can drive them.
 */
package io.livekit.uniffi;

import java.nio.ByteBuffer;

public final class FfiConverterTypeOutgoingDataStreamManager implements FfiConverter {
  public static final FfiConverterTypeOutgoingDataStreamManager INSTANCE = new FfiConverterTypeOutgoingDataStreamManager();

  private FfiConverterTypeOutgoingDataStreamManager() {}

  public OutgoingDataStreamManager lift(long value) {
    return new OutgoingDataStreamManager(UniffiWithHandle.INSTANCE, value);
  }

  public Long lower(OutgoingDataStreamManager value) {
    return value.uniffiCloneHandle();
  }

  @Override
  public OutgoingDataStreamManager read(ByteBuffer buf) {
    return FfiConverterTypeOutgoingDataStreamManager.this.lift(buf.getLong());
  }

  public long allocationSize_I7RO_PI(OutgoingDataStreamManager value) {
    // A handle is one long, so the size is fixed at 8 bytes whatever the object holds.
    return 8L;
  }

  public void write(OutgoingDataStreamManager value, ByteBuffer buf) {
    buf.putLong(FfiConverterTypeOutgoingDataStreamManager.this.lower(value));
  }

  public RustBuffer.ByValue lowerIntoRustBuffer(OutgoingDataStreamManager value) {
    return FfiConverter.DefaultImpls.lowerIntoRustBuffer(this, value);
  }

  @Override
  public OutgoingDataStreamManager liftFromRustBuffer(RustBuffer.ByValue rbuf) {
    return FfiConverter.DefaultImpls.liftFromRustBuffer(this, rbuf);
  }

  @Override
  public long allocationSize_I7RO_PI(Object value) {
    return allocationSize_I7RO_PI((OutgoingDataStreamManager) value);
  }

  @Override
  public Object lift(Object value) {
    // The raw value may arrive as any Number, so it is narrowed with longValue before the typed
    // lift.
    return lift(((Number) value).longValue());
  }

  @Override
  public Object lower(Object value) {
    return lower((OutgoingDataStreamManager) value);
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
    return lowerIntoRustBuffer((OutgoingDataStreamManager) value);
  }

  @Override
  public void write(Object value, ByteBuffer buf) {
    write((OutgoingDataStreamManager) value, buf);
  }
}
