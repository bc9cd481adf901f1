/*
 * Passes LocalDataTrackManagerDelegate values across the native boundary as 64-bit handles.
 * Delegates backed by a native object send their own handle, while any other implementation is
 * stored in a static handle map and sent as the handle that the map returns. Lowering such an
 * object inserts it and lifting its handle removes it again, which ties each stored entry to one
 * lower and one later lift.
 */
package io.livekit.uniffi;

import java.nio.ByteBuffer;

public final class FfiConverterTypeLocalDataTrackManagerDelegate implements FfiConverter<LocalDataTrackManagerDelegate, Long> {
    public static final FfiConverterTypeLocalDataTrackManagerDelegate INSTANCE = new FfiConverterTypeLocalDataTrackManagerDelegate();
    /**
     * Static and shared by all callers through the accessor below; it holds only the
     * implementations that lower could not send as a native handle.
     */
    private static final UniffiHandleMap<LocalDataTrackManagerDelegate> handleMap = new UniffiHandleMap<>();

    private FfiConverterTypeLocalDataTrackManagerDelegate() {
    }

    public final UniffiHandleMap<LocalDataTrackManagerDelegate> getHandleMap$livekit_uniffi_android_release() {
        return handleMap;
    }

    @Override
    public LocalDataTrackManagerDelegate lift(Long value) {
        return lift(value.longValue());
    }

    public LocalDataTrackManagerDelegate lift(long value) {
        // Even handles belong to native objects; odd ones were handed out by the local handle map.
        if ((value & 1) == 0) {
            return new LocalDataTrackManagerDelegateImpl(UniffiWithHandle.INSTANCE, value);
        }
        // Removing the entry hands the object back and drops it from the map in the same step.
        return handleMap.remove(value);
    }

    @Override
    public LocalDataTrackManagerDelegate liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverter.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public LocalDataTrackManagerDelegate read(ByteBuffer buf) {
        return lift(buf.getLong());
    }

    @Override
    public long allocationSize_I7RO_PI(LocalDataTrackManagerDelegate value) {
        return 8L;
    }

    @Override
    public Long lower(LocalDataTrackManagerDelegate value) {
        // A LocalDataTrackManagerDelegateImpl already wraps a native handle, so it is sent as that
        // handle and never stored in the map.
        if (value instanceof LocalDataTrackManagerDelegateImpl) {
            return Long.valueOf(((LocalDataTrackManagerDelegateImpl) value).uniffiCloneHandle());
        }
        // Any other implementation, and also null since it fails the instanceof check, is
        // inserted, and the resulting handle goes over the boundary.
        return Long.valueOf(handleMap.insert(value));
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(LocalDataTrackManagerDelegate value) {
        return FfiConverter.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public void write(LocalDataTrackManagerDelegate value, ByteBuffer buf) {
        buf.putLong(lower(value).longValue());
    }
}
