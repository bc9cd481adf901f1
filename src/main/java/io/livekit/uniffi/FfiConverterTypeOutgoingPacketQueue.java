/*
 * Carries OutgoingPacketQueue objects across the boundary as one 64-bit handle: lift builds a new
 * wrapper around a handle, lower returns the handle from uniffiCloneHandle, and read and write
 * take that long from or put it into a ByteBuffer. The Object-typed overrides cast their argument
 * and call the typed methods, so an argument of the wrong type fails with ClassCastException.
 */
package io.livekit.uniffi;

import java.nio.ByteBuffer;

public final class FfiConverterTypeOutgoingPacketQueue implements FfiConverter {
  public static final FfiConverterTypeOutgoingPacketQueue INSTANCE = new FfiConverterTypeOutgoingPacketQueue();

  private FfiConverterTypeOutgoingPacketQueue() {}

  public OutgoingPacketQueue lift(long value) {
    return new OutgoingPacketQueue(UniffiWithHandle.INSTANCE, value);
  }

  public Long lower(OutgoingPacketQueue value) {
    return value.uniffiCloneHandle();
  }

  @Override
  public OutgoingPacketQueue read(ByteBuffer buf) {
    // read consumes exactly 8 bytes, matching write and allocationSize_I7RO_PI, and builds a new
    // wrapper object on each call.
    return FfiConverterTypeOutgoingPacketQueue.this.lift(buf.getLong());
  }

  public long allocationSize_I7RO_PI(OutgoingPacketQueue value) {
    return 8L;
  }

  public void write(OutgoingPacketQueue value, ByteBuffer buf) {
    buf.putLong(FfiConverterTypeOutgoingPacketQueue.this.lower(value));
  }

  public RustBuffer.ByValue lowerIntoRustBuffer(OutgoingPacketQueue value) {
    return FfiConverter.DefaultImpls.lowerIntoRustBuffer(this, value);
  }

  @Override
  public OutgoingPacketQueue liftFromRustBuffer(RustBuffer.ByValue rbuf) {
    return FfiConverter.DefaultImpls.liftFromRustBuffer(this, rbuf);
  }

  @Override
  public long allocationSize_I7RO_PI(Object value) {
    return allocationSize_I7RO_PI((OutgoingPacketQueue) value);
  }

  @Override
  public Object lift(Object value) {
    return lift(((Number) value).longValue());
  }

  @Override
  public Object lower(Object value) {
    return lower((OutgoingPacketQueue) value);
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
    return lowerIntoRustBuffer((OutgoingPacketQueue) value);
  }

  @Override
  public void write(Object value, ByteBuffer buf) {
    write((OutgoingPacketQueue) value, buf);
  }
}
