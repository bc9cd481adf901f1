/*
 * Maps IncomingStreamQueue objects to and from a 64-bit handle, either as a bare Long or as 8
 * bytes in a buffer, with read and write routed through lift and lower.
 */
package io.livekit.uniffi;

import java.nio.ByteBuffer;

public final class FfiConverterTypeIncomingStreamQueue implements FfiConverter<IncomingStreamQueue, Long> {
    public static final FfiConverterTypeIncomingStreamQueue INSTANCE = new FfiConverterTypeIncomingStreamQueue();

    private FfiConverterTypeIncomingStreamQueue() {
    }

    @Override
    public IncomingStreamQueue lift(Long value) {
        // A null Long throws NullPointerException when it is unboxed.
        return lift(value.longValue());
    }

    public IncomingStreamQueue lift(long value) {
        // A new wrapper is built on every lift, even for a handle that has already been lifted.
        return new IncomingStreamQueue(UniffiWithHandle.INSTANCE, value);
    }

    @Override
    public IncomingStreamQueue liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverter.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public IncomingStreamQueue read(ByteBuffer buf) {
        return lift(buf.getLong());
    }

    @Override
    public long allocationSize_I7RO_PI(IncomingStreamQueue value) {
        // One long, the same width that getLong and putLong use.
        return 8L;
    }

    @Override
    public Long lower(IncomingStreamQueue value) {
        // Calls uniffiCloneHandle on each lower, and write goes through here, so writing a value
        // also makes one such call.
        return Long.valueOf(value.uniffiCloneHandle());
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(IncomingStreamQueue value) {
        return FfiConverter.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public void write(IncomingStreamQueue value, ByteBuffer buf) {
        buf.putLong(lower(value).longValue());
    }
}
