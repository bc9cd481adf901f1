/*
 * Passes OutgoingDataStreamManagerDelegate objects across the boundary as a 64-bit handle,
 * covering both delegates that wrap a native handle and delegates implemented on this side.
 * Delegates implemented on this side are inserted into a shared handle map on lower and removed
 * from it on lift. read and write move the handle through a ByteBuffer, and the Object overloads
 * cast and forward to the typed methods.
 */
package io.livekit.uniffi;

import java.nio.ByteBuffer;

public final class FfiConverterTypeOutgoingDataStreamManagerDelegate implements FfiConverter {
  public static final FfiConverterTypeOutgoingDataStreamManagerDelegate INSTANCE = new FfiConverterTypeOutgoingDataStreamManagerDelegate();

  /**
   * Being static, this single map is shared by every use of the converter; the getter below
   * returns this same instance.
   */
  private static final UniffiHandleMap<OutgoingDataStreamManagerDelegate> handleMap = new io.livekit.uniffi.UniffiHandleMap<>();

  private FfiConverterTypeOutgoingDataStreamManagerDelegate() {}

  public final io.livekit.uniffi.UniffiHandleMap<OutgoingDataStreamManagerDelegate> getHandleMap$livekit_uniffi_android_release() {
    return handleMap;
  }

  public OutgoingDataStreamManagerDelegate lift(long value) {
    // Handles with the low bit clear come from Rust; others are Kotlin callbacks in the handle map
    if ((1L & value) == 0L) {
      return new io.livekit.uniffi.OutgoingDataStreamManagerDelegateImpl(UniffiWithHandle.INSTANCE, value);
    } else {
      return handleMap.remove(value);
    }
  }

  public Long lower(OutgoingDataStreamManagerDelegate value) {
    // An Impl already wraps a native handle, so it is passed by cloning that handle instead of
    // going into the map; any other implementation is inserted into the map and the returned key
    // is sent.
    if (value instanceof io.livekit.uniffi.OutgoingDataStreamManagerDelegateImpl) {
      return ((OutgoingDataStreamManagerDelegateImpl) value).uniffiCloneHandle();
    } else {
      return handleMap.insert(value);
    }
  }

  @Override
  public OutgoingDataStreamManagerDelegate read(ByteBuffer buf) {
    return FfiConverterTypeOutgoingDataStreamManagerDelegate.this.lift(buf.getLong());
  }

  public long allocationSize_I7RO_PI(OutgoingDataStreamManagerDelegate value) {
    return 8L;
  }

  public void write(OutgoingDataStreamManagerDelegate value, ByteBuffer buf) {
    buf.putLong(FfiConverterTypeOutgoingDataStreamManagerDelegate.this.lower(value));
  }

  public RustBuffer.ByValue lowerIntoRustBuffer(OutgoingDataStreamManagerDelegate value) {
    return FfiConverter.DefaultImpls.lowerIntoRustBuffer(this, value);
  }

  @Override
  public OutgoingDataStreamManagerDelegate liftFromRustBuffer(RustBuffer.ByValue rbuf) {
    return FfiConverter.DefaultImpls.liftFromRustBuffer(this, rbuf);
  }

  @Override
  public long allocationSize_I7RO_PI(Object value) {
    return allocationSize_I7RO_PI((OutgoingDataStreamManagerDelegate) value);
  }

  @Override
  public Object lift(Object value) {
    return lift(((Number) value).longValue());
  }

  @Override
  public Object lower(Object value) {
    return lower((OutgoingDataStreamManagerDelegate) value);
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
    return lowerIntoRustBuffer((OutgoingDataStreamManagerDelegate) value);
  }

  @Override
  public void write(Object value, ByteBuffer buf) {
    write((OutgoingDataStreamManagerDelegate) value, buf);
  }
}
