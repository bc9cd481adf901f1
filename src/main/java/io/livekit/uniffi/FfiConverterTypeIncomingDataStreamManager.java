/*
 * Maps IncomingDataStreamManager objects to and from a 64-bit handle, either as a bare Long or as
 * 8 bytes inside a buffer, with read and write going through lift and lower.
 */
package io.livekit.uniffi;

import java.nio.ByteBuffer;

public final class FfiConverterTypeIncomingDataStreamManager implements FfiConverter<IncomingDataStreamManager, Long> {
    public static final FfiConverterTypeIncomingDataStreamManager INSTANCE = new FfiConverterTypeIncomingDataStreamManager();

    private FfiConverterTypeIncomingDataStreamManager() {
    }

    @Override
    public IncomingDataStreamManager lift(Long value) {
        // Unboxing throws NullPointerException if the Long is null.
        return lift(value.longValue());
    }

    public IncomingDataStreamManager lift(long value) {
        // Each lift builds a new wrapper around the handle, so two lifts of the same value give
        // two distinct objects.
        return new IncomingDataStreamManager(UniffiWithHandle.INSTANCE, value);
    }

    @Override
    public IncomingDataStreamManager liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverter.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public IncomingDataStreamManager read(ByteBuffer buf) {
        return lift(buf.getLong());
    }

    @Override
    public long allocationSize_I7RO_PI(IncomingDataStreamManager value) {
        // Fixed size of one long, the same 8 bytes that read and write use.
        return 8L;
    }

    @Override
    public Long lower(IncomingDataStreamManager value) {
        // The handle comes from calling uniffiCloneHandle each time rather than from a stored
        // field, so write also triggers one such call per value.
        return Long.valueOf(value.uniffiCloneHandle());
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(IncomingDataStreamManager value) {
        return FfiConverter.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public void write(IncomingDataStreamManager value, ByteBuffer buf) {
        buf.putLong(lower(value).longValue());
    }
}
