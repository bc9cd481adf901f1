/*
 * Passes DataTrackStream objects across the boundary as 64-bit handles rather than as serialized
 * contents. Lowering asks the stream for a cloned handle, and lifting wraps a received handle in a
 * new DataTrackStream. read and write move that handle through a buffer as one long.
 */
package io.livekit.uniffi;

import java.nio.ByteBuffer;

public final class FfiConverterTypeDataTrackStream implements FfiConverter<DataTrackStream, Long> {
    public static final FfiConverterTypeDataTrackStream INSTANCE = new FfiConverterTypeDataTrackStream();

    private FfiConverterTypeDataTrackStream() {
    }

    @Override
    public DataTrackStream lift(Long value) {
        return lift(value.longValue());
    }

    public DataTrackStream lift(long value) {
        return new DataTrackStream(UniffiWithHandle.INSTANCE, value);
    }

    @Override
    public DataTrackStream liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverter.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public Long lower(DataTrackStream value) {
        // Each lower call, including the one inside write, requests a fresh handle clone from the
        // stream instead of reusing a stored value.
        return value.uniffiCloneHandle();
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(DataTrackStream value) {
        return FfiConverter.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public DataTrackStream read(ByteBuffer buf) {
        return lift(buf.getLong());
    }

    @Override
    public long allocationSize_I7RO_PI(DataTrackStream value) {
        // Always 8 bytes, the width of the long handle that write puts.
        return 8;
    }

    @Override
    public void write(DataTrackStream value, ByteBuffer buf) {
        buf.putLong(lower(value).longValue());
    }
}
