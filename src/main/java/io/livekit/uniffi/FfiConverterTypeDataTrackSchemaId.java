/*
 * Converts DataTrackSchemaId to and from its Rust buffer form as a name string followed by its
 * schema encoding, which is handled by the converter from the uniffi.livekit_datatrack package.
 * Sizing, writing and reading all take the name first and the encoding second. The lift and lower
 * conversions pass this converter to FfiConverterRustBuffer.DefaultImpls.
 */
package io.livekit.uniffi;

import java.nio.ByteBuffer;

import uniffi.livekit_datatrack.FfiConverterTypeDataTrackSchemaEncoding;

public final class FfiConverterTypeDataTrackSchemaId implements FfiConverterRustBuffer<DataTrackSchemaId> {
    public static final FfiConverterTypeDataTrackSchemaId INSTANCE = new FfiConverterTypeDataTrackSchemaId();

    private FfiConverterTypeDataTrackSchemaId() {
    }

    @Override
    public long allocationSize_I7RO_PI(DataTrackSchemaId value) {
        // The two field sizes are added, matching the two writes in write.
        return FfiConverterString.INSTANCE.allocationSize_I7RO_PI((value.getName()))
            + FfiConverterTypeDataTrackSchemaEncoding.INSTANCE.allocationSize_I7RO_PI((value.getEncoding()));
    }

    @Override
    public DataTrackSchemaId lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public DataTrackSchemaId liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public DataTrackSchemaId read(ByteBuffer buf) {
        // The name is read first because write puts it first; the encoding converter then
        // continues from the buffer position where the string read stops.
        return new DataTrackSchemaId(
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterTypeDataTrackSchemaEncoding.INSTANCE.read(buf)
        );
    }

    @Override
    public void write(DataTrackSchemaId value, ByteBuffer buf) {
        FfiConverterString.INSTANCE.write((value.getName()), buf);
        FfiConverterTypeDataTrackSchemaEncoding.INSTANCE.write((value.getEncoding()), buf);
    }

    @Override
    public RustBuffer.ByValue lower(DataTrackSchemaId value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(DataTrackSchemaId value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }
}
