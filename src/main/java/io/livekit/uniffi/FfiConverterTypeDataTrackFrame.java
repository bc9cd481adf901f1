/*
 * Converts a DataTrackFrame to and from its Rust buffer form as a byte-array payload followed by
 * an optional unsigned-long user timestamp. allocationSize_I7RO_PI, write and read all handle the
 * two fields in that same order, and the remaining methods pass this converter to
 * FfiConverterRustBuffer.DefaultImpls.
 */
package io.livekit.uniffi;

import java.nio.ByteBuffer;

import uniffi.livekit_common.FfiConverterByteArray;

public final class FfiConverterTypeDataTrackFrame implements FfiConverterRustBuffer<DataTrackFrame> {
    public static final FfiConverterTypeDataTrackFrame INSTANCE = new FfiConverterTypeDataTrackFrame();

    private FfiConverterTypeDataTrackFrame() {
    }

    @Override
    public long allocationSize_I7RO_PI(DataTrackFrame value) {
        // The total is the sum of the two field sizes reported by their own converters; write must
        // emit exactly these fields for this size to hold.
        return FfiConverterByteArray.INSTANCE.allocationSize_I7RO_PI((value.getPayload()))
            + FfiConverterOptionalULong.INSTANCE.allocationSize_I7RO_PI((value.getUserTimestamp_6VbMDqA()));
    }

    @Override
    public DataTrackFrame lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public DataTrackFrame liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public DataTrackFrame read(ByteBuffer buf) {
        // Fields are read in the order write emits them. The third constructor argument is passed
        // null because nothing for it is in the encoded bytes.
        return new DataTrackFrame(
            FfiConverterByteArray.INSTANCE.read(buf),
            FfiConverterOptionalULong.INSTANCE.read(buf),
            null
        );
    }

    @Override
    public void write(DataTrackFrame value, ByteBuffer buf) {
        FfiConverterByteArray.INSTANCE.write((value.getPayload()), buf);
        FfiConverterOptionalULong.INSTANCE.write((value.getUserTimestamp_6VbMDqA()), buf);
    }

    @Override
    public RustBuffer.ByValue lower(DataTrackFrame value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(DataTrackFrame value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }
}
