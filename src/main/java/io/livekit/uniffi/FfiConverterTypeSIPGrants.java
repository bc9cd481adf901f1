/*
 * Encodes SipGrants as two booleans in a RustBuffer, admin first and then call. read(), write()
 * and allocationSize_I7RO_PI all keep that order, and lift/lower use the FfiConverterRustBuffer
 * defaults.
 */
package io.livekit.uniffi;

import java.nio.ByteBuffer;

public final class FfiConverterTypeSIPGrants implements FfiConverterRustBuffer<SipGrants> {
    public static final FfiConverterTypeSIPGrants INSTANCE = new FfiConverterTypeSIPGrants();

    private FfiConverterTypeSIPGrants() {
    }

    @Override
    public SipGrants lift(RustBuffer.ByValue buf) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, buf);
    }

    @Override
    public SipGrants liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    @Override
    public SipGrants read(ByteBuffer buf) {
        // Left-to-right argument evaluation reads admin first and then call. Swapping the write()
        // lines would silently exchange the two grants.
        return new SipGrants(FfiConverterBoolean.INSTANCE.read(buf), FfiConverterBoolean.INSTANCE.read(buf));
    }

    @Override
    public long allocationSize_I7RO_PI(SipGrants value) {
        // The total size is the sum of the two boolean encodings.
        return FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getAdmin()) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getCall());
    }

    @Override
    public void write(SipGrants value, ByteBuffer buf) {
        FfiConverterBoolean.INSTANCE.write(value.getAdmin(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getCall(), buf);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(SipGrants value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public RustBuffer.ByValue lower(SipGrants value) {
        // Both lower() and lowerIntoRustBuffer go to the shared default implementations, with this
        // converter supplying write() and the size.
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }
}
