/*
 * Converts DataTrackInfo to and from its Rust buffer form by encoding five fields in a fixed
 * order. Sid and name come first as strings, then the end-to-end encryption flag as a boolean,
 * then an optional schema id and an optional frame encoding. The size, write and read methods each
 * walk the fields in this order, so a field that is added or moved must change all three together.
 * The lift and lower conversions pass this converter to FfiConverterRustBuffer.DefaultImpls.
 */
package io.livekit.uniffi;

import java.nio.ByteBuffer;

public final class FfiConverterTypeDataTrackInfo implements FfiConverterRustBuffer<DataTrackInfo> {
    public static final FfiConverterTypeDataTrackInfo INSTANCE = new FfiConverterTypeDataTrackInfo();

    private FfiConverterTypeDataTrackInfo() {
    }

    @Override
    public long allocationSize_I7RO_PI(DataTrackInfo value) {
        // Sum of each field's encoded size; the boolean uses its converter's
        // allocationSize_I7RO_PI_2 member, and the others use allocationSize_I7RO_PI.
        return FfiConverterString.INSTANCE.allocationSize_I7RO_PI((value.getSid()))
            + FfiConverterString.INSTANCE.allocationSize_I7RO_PI((value.getName()))
            + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2((value.getUsesE2ee()))
            + FfiConverterOptionalTypeDataTrackSchemaId.INSTANCE.allocationSize_I7RO_PI((value.getSchema()))
            + FfiConverterOptionalTypeDataTrackFrameEncoding.INSTANCE.allocationSize_I7RO_PI((value.getFrameEncoding()));
    }

    @Override
    public DataTrackInfo lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public DataTrackInfo liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public DataTrackInfo read(ByteBuffer buf) {
        // Arguments are evaluated left to right, so sid is read before name. Swapping these two
        // string reads would silently exchange the values, since both decode as strings.
        return new DataTrackInfo(
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterBoolean.INSTANCE.read(buf),
            FfiConverterOptionalTypeDataTrackSchemaId.INSTANCE.read(buf),
            FfiConverterOptionalTypeDataTrackFrameEncoding.INSTANCE.read(buf)
        );
    }

    @Override
    public void write(DataTrackInfo value, ByteBuffer buf) {
        FfiConverterString.INSTANCE.write((value.getSid()), buf);
        FfiConverterString.INSTANCE.write((value.getName()), buf);
        FfiConverterBoolean.INSTANCE.write((value.getUsesE2ee()), buf);
        FfiConverterOptionalTypeDataTrackSchemaId.INSTANCE.write((value.getSchema()), buf);
        FfiConverterOptionalTypeDataTrackFrameEncoding.INSTANCE.write((value.getFrameEncoding()), buf);
    }

    @Override
    public RustBuffer.ByValue lower(DataTrackInfo value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(DataTrackInfo value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }
}
