/*
 * Converts a LogForwardEntry to and from a buffer as five fields in a fixed order: level, target,
 * an optional file, an optional line number and the message. Read and write must keep this order,
 * because the bytes carry no field names. The size is the sum of the five field converters' sizes.
 */
package io.livekit.uniffi;

import java.nio.ByteBuffer;

public final class FfiConverterTypeLogForwardEntry implements FfiConverterRustBuffer<LogForwardEntry> {
    public static final FfiConverterTypeLogForwardEntry INSTANCE = new FfiConverterTypeLogForwardEntry();

    private FfiConverterTypeLogForwardEntry() {
    }

    @Override
    public LogForwardEntry lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public LogForwardEntry liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public LogForwardEntry read(ByteBuffer buf) {
        // Arguments are read in wire order, level, target, file, line and then message, and the
        // constructor receives them in that order.
        return new LogForwardEntry(FfiConverterTypeLogForwardLevel.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalUInt.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), null);
    }

    @Override
    public long allocationSize_I7RO_PI(LogForwardEntry value) {
        // The fields are summed in a different order from the write order, which does not matter
        // for a total, but every written field must still appear here.
        return FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getMessage()) + FfiConverterOptionalUInt.INSTANCE.allocationSize_I7RO_PI(value.getLine_0hXNFcg()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getFile()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getTarget()) + FfiConverterTypeLogForwardLevel.INSTANCE.allocationSize_I7RO_PI(value.getLevel());
    }

    @Override
    public void write(LogForwardEntry value, ByteBuffer buf) {
        // Level goes first and message last, the same order that read expects.
        FfiConverterTypeLogForwardLevel.INSTANCE.write(value.getLevel(), buf);
        FfiConverterString.INSTANCE.write(value.getTarget(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getFile(), buf);
        FfiConverterOptionalUInt.INSTANCE.write(value.getLine_0hXNFcg(), buf);
        FfiConverterString.INSTANCE.write(value.getMessage(), buf);
    }

    @Override
    public RustBuffer.ByValue lower(LogForwardEntry value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(LogForwardEntry value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }
}
