/*
 * Serializes RemoteDataTrackPipelineOptions as a RustBuffer that holds a single unsigned int,
 * maxPartialFrames. read(), write() and allocationSize_I7RO_PI each handle only that field. lift
 * and lower go to the FfiConverterRustBuffer default implementations.
 */
package io.livekit.uniffi;

import java.nio.ByteBuffer;

public final class FfiConverterTypeRemoteDataTrackPipelineOptions implements FfiConverterRustBuffer<RemoteDataTrackPipelineOptions> {
    public static final FfiConverterTypeRemoteDataTrackPipelineOptions INSTANCE = new FfiConverterTypeRemoteDataTrackPipelineOptions();

    private FfiConverterTypeRemoteDataTrackPipelineOptions() {
    }

    @Override
    public RemoteDataTrackPipelineOptions lift(RustBuffer.ByValue buf) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, buf);
    }

    @Override
    public RemoteDataTrackPipelineOptions liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    @Override
    public RemoteDataTrackPipelineOptions read(ByteBuffer buf) {
        // Only one value is read from the buffer. The second constructor argument is a fixed null
        // and consumes no bytes.
        return new RemoteDataTrackPipelineOptions(FfiConverterUInt.INSTANCE.read_OGnWXxg(buf), null);
    }

    @Override
    public long allocationSize_I7RO_PI(RemoteDataTrackPipelineOptions value) {
        // The size equals the UInt encoding of the single field, so it has to stay in step with
        // what write() emits.
        return FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getMaxPartialFrames_pVg5ArA());
    }

    @Override
    public void write(RemoteDataTrackPipelineOptions value, ByteBuffer buf) {
        FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getMaxPartialFrames_pVg5ArA(), buf);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(RemoteDataTrackPipelineOptions value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public RustBuffer.ByValue lower(RemoteDataTrackPipelineOptions value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }
}
