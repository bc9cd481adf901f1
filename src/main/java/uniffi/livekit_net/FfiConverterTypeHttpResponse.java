/*
 * Serializes an HttpResponse to and from a byte buffer as three fields in a row: a two-byte
 * status, a header sequence and a byte-array body. The size, read and write methods all visit the
 * fields in this same order, and that order is the wire layout, so reordering the fields in any
 * one of them would misalign every field after it. The lift and lower methods only forward this
 * converter to FfiConverterRustBuffer.DefaultImpls.
 */
package uniffi.livekit_net;

import java.nio.ByteBuffer;

public final class FfiConverterTypeHttpResponse implements FfiConverterRustBuffer<HttpResponse> {
    public static final FfiConverterTypeHttpResponse INSTANCE = new FfiConverterTypeHttpResponse();

    private FfiConverterTypeHttpResponse() {
    }

    @Override
    public long allocationSize_I7RO_PI(HttpResponse value) {
        // The total is the sum of the three field sizes. The status always adds 2 bytes, while the
        // header and body sizes depend on their contents.
        return FfiConverterUShort.INSTANCE.allocationSize_AGRhNks(value.getStatus_Mh2AYeg()) + FfiConverterSequenceTypeHeader.INSTANCE.allocationSize_I7RO_PI(value.getHeaders()) + FfiConverterByteArray.INSTANCE.allocationSize_I7RO_PI(value.getBody());
    }

    @Override
    public HttpResponse read(ByteBuffer byteBuffer) {
        // Reads status, then headers, then body, matching the order in which write emits them; the
        // fourth constructor argument is passed as null.
        return new HttpResponse(FfiConverterUShort.INSTANCE.read_BwKQO78(byteBuffer), FfiConverterSequenceTypeHeader.INSTANCE.read(byteBuffer), FfiConverterByteArray.INSTANCE.read(byteBuffer), null);
    }

    @Override
    public void write(HttpResponse value, ByteBuffer byteBuffer) {
        FfiConverterUShort.INSTANCE.write_vckuEUM(value.getStatus_Mh2AYeg(), byteBuffer);
        FfiConverterSequenceTypeHeader.INSTANCE.write(value.getHeaders(), byteBuffer);
        FfiConverterByteArray.INSTANCE.write(value.getBody(), byteBuffer);
    }

    @Override // uniffi.livekit_net.FfiConverterRustBuffer
    public HttpResponse lift(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    @Override // uniffi.livekit_net.FfiConverterRustBuffer
    public HttpResponse liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @Override // uniffi.livekit_net.FfiConverterRustBuffer
    public RustBuffer.ByValue lower(HttpResponse value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override // uniffi.livekit_net.FfiConverterRustBuffer
    public RustBuffer.ByValue lowerIntoRustBuffer(HttpResponse value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }
}
