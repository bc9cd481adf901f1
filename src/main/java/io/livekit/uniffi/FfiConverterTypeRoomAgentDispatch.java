/*
 * Encodes RoomAgentDispatch as a RustBuffer of five fields in a fixed order: agentName, metadata,
 * restartPolicy as an int, deployment and a string-to-string attributes map. write() emits the
 * fields in that order, and read() consumes them in the same order. allocationSize_I7RO_PI adds up
 * their encoded sizes, and lift/lower use the FfiConverterRustBuffer defaults.
 */
package io.livekit.uniffi;

import java.nio.ByteBuffer;

public final class FfiConverterTypeRoomAgentDispatch implements FfiConverterRustBuffer<RoomAgentDispatch> {
    public static final FfiConverterTypeRoomAgentDispatch INSTANCE = new FfiConverterTypeRoomAgentDispatch();

    private FfiConverterTypeRoomAgentDispatch() {
    }

    @Override
    public RoomAgentDispatch lift(RustBuffer.ByValue buf) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, buf);
    }

    @Override
    public RoomAgentDispatch liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    @Override
    public RoomAgentDispatch read(ByteBuffer buf) {
        // Java evaluates constructor arguments left to right, so the reads consume the buffer in
        // field order. Changing the argument order here, or the line order in write(), would
        // misalign every later field.
        return new RoomAgentDispatch(FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterInt.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterMapStringString.INSTANCE.read(buf));
    }

    @Override
    public long allocationSize_I7RO_PI(RoomAgentDispatch value) {
        // There is one term per field written below. A field added to write() without a matching
        // term here would under-count the bytes the record needs.
        return (((FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getAgentName()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getMetadata())) + FfiConverterInt.INSTANCE.allocationSize_I7RO_PI_2(value.getRestartPolicy())) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getDeployment())) + FfiConverterMapStringString.INSTANCE.allocationSize_I7RO_PI(value.getAttributes());
    }

    @Override
    public void write(RoomAgentDispatch value, ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(value.getAgentName(), buf);
        FfiConverterString.INSTANCE.write(value.getMetadata(), buf);
        FfiConverterInt.INSTANCE.write(value.getRestartPolicy(), buf);
        FfiConverterString.INSTANCE.write(value.getDeployment(), buf);
        FfiConverterMapStringString.INSTANCE.write(value.getAttributes(), buf);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(RoomAgentDispatch value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public RustBuffer.ByValue lower(RoomAgentDispatch value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }
}
