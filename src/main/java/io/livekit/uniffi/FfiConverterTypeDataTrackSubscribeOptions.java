/*
 * Converts DataTrackSubscribeOptions to and from its Rust buffer form, in which only the buffer
 * size is encoded, as an unsigned int through FfiConverterUInt. The size, write and read methods
 * handle just that one field. The lift and lower conversions pass this converter to
 * FfiConverterRustBuffer.DefaultImpls.
 */
package io.livekit.uniffi;

import java.nio.ByteBuffer;

public final class FfiConverterTypeDataTrackSubscribeOptions implements FfiConverterRustBuffer<DataTrackSubscribeOptions> {
    public static final FfiConverterTypeDataTrackSubscribeOptions INSTANCE = new FfiConverterTypeDataTrackSubscribeOptions();

    private FfiConverterTypeDataTrackSubscribeOptions() {
    }

    @Override
    public long allocationSize_I7RO_PI(DataTrackSubscribeOptions value) {
        // The size equals the unsigned-int encoding size, since no other field is written.
        return FfiConverterUInt.INSTANCE.allocationSize_j8A87jM((value.getBufferSize_pVg5ArA()));
    }

    @Override
    public DataTrackSubscribeOptions lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public DataTrackSubscribeOptions liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public DataTrackSubscribeOptions read(ByteBuffer buf) {
        // Only the buffer size comes from the bytes; the second constructor argument is passed
        // null because write encodes nothing for it.
        return new DataTrackSubscribeOptions(
            FfiConverterUInt.INSTANCE.read_OGnWXxg(buf),
            null
        );
    }

    @Override
    public void write(DataTrackSubscribeOptions value, ByteBuffer buf) {
        // Uses the same FfiConverterUInt encoding that read decodes, so a value written here reads
        // back as the same buffer size.
        FfiConverterUInt.INSTANCE.write_qim9Vi0((value.getBufferSize_pVg5ArA()), buf);
    }

    @Override
    public RustBuffer.ByValue lower(DataTrackSubscribeOptions value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(DataTrackSubscribeOptions value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }
}
