/*
 * Converts a LogForwardFilter to and from a 4-byte integer that equals its ordinal plus one, so
 * the first constant is sent as 1. Reordering or inserting constants changes the numbers on the
 * wire.
 */
package io.livekit.uniffi;

import java.nio.ByteBuffer;


public final class FfiConverterTypeLogForwardFilter implements FfiConverterRustBuffer<LogForwardFilter> {
    public static final FfiConverterTypeLogForwardFilter INSTANCE = new FfiConverterTypeLogForwardFilter();

    private FfiConverterTypeLogForwardFilter() {
    }

    @Override
    public LogForwardFilter lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public LogForwardFilter liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public LogForwardFilter read(ByteBuffer buf) {
        try {
            // The wire value is one-based, so 1 selects values()[0] and 2 selects values()[1]; a 0
            // gives index -1.
            return LogForwardFilter.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            // An out-of-range value such as 0 or a negative number is rethrown as a
            // RuntimeException, with the index error as its cause.
            throw new RuntimeException("invalid enum value, something is very wrong!!", e);
        }
    }

    @Override
    public long allocationSize_I7RO_PI(LogForwardFilter value) {
        return 4L;
    }

    @Override
    public void write(LogForwardFilter value, ByteBuffer buf) {
        // Adds one to the zero-based ordinal, reversing the subtraction in read.
        buf.putInt(value.ordinal() + 1);
    }

    @Override
    public RustBuffer.ByValue lower(LogForwardFilter value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(LogForwardFilter value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }
}
