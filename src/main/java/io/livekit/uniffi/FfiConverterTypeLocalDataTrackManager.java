/*
 * Maps LocalDataTrackManager objects to and from a 64-bit handle, either as a Long or as 8 bytes
 * in a buffer, with read and write delegating to lift and lower.
 */
package io.livekit.uniffi;

import java.nio.ByteBuffer;

public final class FfiConverterTypeLocalDataTrackManager implements FfiConverter<LocalDataTrackManager, Long> {
    public static final FfiConverterTypeLocalDataTrackManager INSTANCE = new FfiConverterTypeLocalDataTrackManager();

    private FfiConverterTypeLocalDataTrackManager() {
    }

    @Override
    public LocalDataTrackManager lift(Long value) {
        // Throws NullPointerException when it unboxes a null Long.
        return lift(value.longValue());
    }

    public LocalDataTrackManager lift(long value) {
        // Each lift creates a new LocalDataTrackManager around the handle, with no reuse of
        // earlier wrappers.
        return new LocalDataTrackManager(UniffiWithHandle.INSTANCE, value);
    }

    @Override
    public LocalDataTrackManager liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverter.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public LocalDataTrackManager read(ByteBuffer buf) {
        return lift(buf.getLong());
    }

    @Override
    public long allocationSize_I7RO_PI(LocalDataTrackManager value) {
        // One long, matching the 8 bytes consumed by read and produced by write.
        return 8L;
    }

    @Override
    public Long lower(LocalDataTrackManager value) {
        // Fetches a handle through uniffiCloneHandle on every call, including each write.
        return Long.valueOf(value.uniffiCloneHandle());
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(LocalDataTrackManager value) {
        return FfiConverter.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public void write(LocalDataTrackManager value, ByteBuffer buf) {
        // Goes through lower, so it inherits that method's call to uniffiCloneHandle.
        buf.putLong(lower(value).longValue());
    }
}
