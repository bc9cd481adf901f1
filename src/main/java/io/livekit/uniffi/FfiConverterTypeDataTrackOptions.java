/*
 * Converts DataTrackOptions to and from its Rust buffer form as a name string followed by an
 * optional schema id and an optional frame encoding. The three fields are sized, written and read
 * in the same order, which the layout depends on, because this converter adds no tag or length
 * prefix of its own between them. The lift and lower conversions pass this converter to
 * FfiConverterRustBuffer.DefaultImpls.
 */
package io.livekit.uniffi;

import java.nio.ByteBuffer;

public final class FfiConverterTypeDataTrackOptions implements FfiConverterRustBuffer<DataTrackOptions> {
    public static final FfiConverterTypeDataTrackOptions INSTANCE = new FfiConverterTypeDataTrackOptions();

    private FfiConverterTypeDataTrackOptions() {
    }

    @Override
    public long allocationSize_I7RO_PI(DataTrackOptions value) {
        // The size is the sum of the three field encodings, each taken from the converter that
        // writes that field.
        return FfiConverterString.INSTANCE.allocationSize_I7RO_PI((value.getName()))
            + FfiConverterOptionalTypeDataTrackSchemaId.INSTANCE.allocationSize_I7RO_PI((value.getSchema()))
            + FfiConverterOptionalTypeDataTrackFrameEncoding.INSTANCE.allocationSize_I7RO_PI((value.getFrameEncoding()));
    }

    @Override
    public DataTrackOptions lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public DataTrackOptions liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public DataTrackOptions read(ByteBuffer buf) {
        // Reads consume the buffer in the order write fills it, so the name must be decoded before
        // the two optional fields.
        return new DataTrackOptions(
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterOptionalTypeDataTrackSchemaId.INSTANCE.read(buf),
            FfiConverterOptionalTypeDataTrackFrameEncoding.INSTANCE.read(buf)
        );
    }

    @Override
    public void write(DataTrackOptions value, ByteBuffer buf) {
        FfiConverterString.INSTANCE.write((value.getName()), buf);
        FfiConverterOptionalTypeDataTrackSchemaId.INSTANCE.write((value.getSchema()), buf);
        FfiConverterOptionalTypeDataTrackFrameEncoding.INSTANCE.write((value.getFrameEncoding()), buf);
    }

    @Override
    public RustBuffer.ByValue lower(DataTrackOptions value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(DataTrackOptions value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }
}
