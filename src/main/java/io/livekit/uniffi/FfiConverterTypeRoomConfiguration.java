/*
 * Encodes RoomConfiguration as a RustBuffer of nine fields. They are name, then three unsigned
 * ints (emptyTimeout, departureTimeout, maxParticipants), then metadata. Two more unsigned ints
 * follow (minPlayoutDelay, maxPlayoutDelay), then the syncStreams flag, and last a list of
 * RoomAgentDispatch entries. write(), read() and allocationSize_I7RO_PI walk the fields in that
 * same order. The agents list is handed to FfiConverterSequenceTypeRoomAgentDispatch.
 */
package io.livekit.uniffi;

import java.nio.ByteBuffer;

public final class FfiConverterTypeRoomConfiguration implements FfiConverterRustBuffer<RoomConfiguration> {
    public static final FfiConverterTypeRoomConfiguration INSTANCE = new FfiConverterTypeRoomConfiguration();

    private FfiConverterTypeRoomConfiguration() {
    }

    @Override
    public RoomConfiguration lift(RustBuffer.ByValue buf) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, buf);
    }

    @Override
    public RoomConfiguration liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    @Override
    public RoomConfiguration read(ByteBuffer buf) {
        // Arguments are evaluated left to right, so each converter reads the next field from buf.
        // The trailing null is not taken from the buffer.
        return new RoomConfiguration(FfiConverterString.INSTANCE.read(buf), FfiConverterUInt.INSTANCE.read_OGnWXxg(buf), FfiConverterUInt.INSTANCE.read_OGnWXxg(buf), FfiConverterUInt.INSTANCE.read_OGnWXxg(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterUInt.INSTANCE.read_OGnWXxg(buf), FfiConverterUInt.INSTANCE.read_OGnWXxg(buf), FfiConverterBoolean.INSTANCE.read(buf), FfiConverterSequenceTypeRoomAgentDispatch.INSTANCE.read(buf), null);
    }

    @Override
    public long allocationSize_I7RO_PI(RoomConfiguration value) {
        // There are nine terms, one per field written below. Their sum is the full encoded length
        // of the record, including the nested agents list.
        return (((((((FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getName()) + FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getEmptyTimeout_pVg5ArA())) + FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getDepartureTimeout_pVg5ArA())) + FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getMaxParticipants_pVg5ArA())) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getMetadata())) + FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getMinPlayoutDelay_pVg5ArA())) + FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getMaxPlayoutDelay_pVg5ArA())) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getSyncStreams())) + FfiConverterSequenceTypeRoomAgentDispatch.INSTANCE.allocationSize_I7RO_PI(value.getAgents());
    }

    @Override
    public void write(RoomConfiguration value, ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(value.getName(), buf);
        // Unsigned fields are written with write_qim9Vi0, read back with read_OGnWXxg, and sized
        // by allocationSize_j8A87jM.
        FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getEmptyTimeout_pVg5ArA(), buf);
        FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getDepartureTimeout_pVg5ArA(), buf);
        FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getMaxParticipants_pVg5ArA(), buf);
        FfiConverterString.INSTANCE.write(value.getMetadata(), buf);
        FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getMinPlayoutDelay_pVg5ArA(), buf);
        FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getMaxPlayoutDelay_pVg5ArA(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getSyncStreams(), buf);
        // The agents list is written last, which matches its place as the final value read in
        // read().
        FfiConverterSequenceTypeRoomAgentDispatch.INSTANCE.write(value.getAgents(), buf);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(RoomConfiguration value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public RustBuffer.ByValue lower(RoomConfiguration value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }
}
