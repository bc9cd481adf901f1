/*
 * Maps LocalDataTrack objects to and from a 64-bit handle, as a Long or as 8 buffer bytes, with
 * read and write built on lift and lower.
 */
package io.livekit.uniffi;

import java.nio.ByteBuffer;

public final class FfiConverterTypeLocalDataTrack implements FfiConverter<LocalDataTrack, Long> {
    public static final FfiConverterTypeLocalDataTrack INSTANCE = new FfiConverterTypeLocalDataTrack();

    private FfiConverterTypeLocalDataTrack() {
    }

    @Override
    public LocalDataTrack lift(Long value) {
        return lift(value.longValue());
    }

    public LocalDataTrack lift(long value) {
        // Each call wraps the handle in a fresh LocalDataTrack, so equal handles still give
        // separate objects.
        return new LocalDataTrack(UniffiWithHandle.INSTANCE, value);
    }

    @Override
    public LocalDataTrack liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverter.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public LocalDataTrack read(ByteBuffer buf) {
        return lift(buf.getLong());
    }

    @Override
    public long allocationSize_I7RO_PI(LocalDataTrack value) {
        // Fixed at 8 bytes, the size of the long that read and write move.
        return 8L;
    }

    @Override
    public Long lower(LocalDataTrack value) {
        // The value sent is whatever uniffiCloneHandle returns at this call; a null value throws
        // NullPointerException here.
        return Long.valueOf(value.uniffiCloneHandle());
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(LocalDataTrack value) {
        return FfiConverter.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public void write(LocalDataTrack value, ByteBuffer buf) {
        buf.putLong(lower(value).longValue());
    }
}
