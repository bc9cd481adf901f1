/*
 * Converts a LogForwardLevel to and from a 4-byte integer equal to its ordinal plus one, so the
 * first constant becomes 1. The wire numbers follow the declaration order of the enum constants.
 */
package io.livekit.uniffi;

import java.nio.ByteBuffer;


public final class FfiConverterTypeLogForwardLevel implements FfiConverterRustBuffer<LogForwardLevel> {
    public static final FfiConverterTypeLogForwardLevel INSTANCE = new FfiConverterTypeLogForwardLevel();

    private FfiConverterTypeLogForwardLevel() {
    }

    @Override
    public LogForwardLevel lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public LogForwardLevel liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public LogForwardLevel read(ByteBuffer buf) {
        try {
            // Subtracts one to go from the one-based wire value to an array index, so 1 maps to
            // the first constant and 0 falls outside the array.
            return LogForwardLevel.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            throw new RuntimeException("invalid enum value, something is very wrong!!", e);
        }
    }

    @Override
    public long allocationSize_I7RO_PI(LogForwardLevel value) {
        // Every level takes the same 4 bytes, the width of the int that read and write use.
        return 4L;
    }

    @Override
    public void write(LogForwardLevel value, ByteBuffer buf) {
        // A null value throws NullPointerException on ordinal() before anything is written.
        buf.putInt(value.ordinal() + 1);
    }

    @Override
    public RustBuffer.ByValue lower(LogForwardLevel value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(LogForwardLevel value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }
}
