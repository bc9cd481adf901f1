/*
 * Converts sa4 values, which keep their number in the short field f, to and from a plain short.
 * The buffer form is the 2 bytes written by putShort and read by getShort. As with the other
 * converters, the interface overrides wrap or unwrap f and call suffixed helpers on the raw short.
 * FfiConverterTypeHttpResponse and FfiConverterTypeTransportError call the raw-short helpers
 * directly to encode their status fields.
 */
package uniffi.livekit_net;

import java.nio.ByteBuffer;

import unnamed.sa4;

public final class FfiConverterUShort implements FfiConverter<sa4, Short> {
    public static final FfiConverterUShort INSTANCE = new FfiConverterUShort();

    private FfiConverterUShort() {
    }

    public long allocationSize_AGRhNks(short s) {
        // The size is 2 bytes for every value, matching putShort.
        return 2;
    }

    @Override // uniffi.livekit_net.FfiConverter
    public long allocationSize_I7RO_PI(sa4 sa4Var) {
        return allocationSize_AGRhNks(sa4Var.f);
    }

    @Override // uniffi.livekit_net.FfiConverter
    public sa4 lift(Short sh) {
        return new sa4(lift_BwKQO78_2(sh.shortValue()));
    }

    /**
     * The narrowing cast keeps only the low 16 bits of the int. For example, 65535 (0xFFFF)
     * becomes -1, and 65536 becomes 0. The buffer read path uses lift_BwKQO78_2, not this method.
     */
    public final short lift_BwKQO78(int i) {
        return (short) i;
    }

    @Override // uniffi.livekit_net.FfiConverter
    public sa4 liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return new sa4(liftFromRustBuffer_BwKQO78(byValue));
    }

    @Override // uniffi.livekit_net.FfiConverter
    public Short lower(sa4 sa4Var) {
        return lower_xj2QHRw(sa4Var.f);
    }

    @Override // uniffi.livekit_net.FfiConverter
    public RustBuffer.ByValue lowerIntoRustBuffer(sa4 sa4Var) {
        return lowerIntoRustBuffer_xj2QHRw(sa4Var.f);
    }

    @Override // uniffi.livekit_net.FfiConverter
    public sa4 read(ByteBuffer byteBuffer) {
        return new sa4(read_BwKQO78(byteBuffer));
    }

    @Override // uniffi.livekit_net.FfiConverter
    public void write(sa4 sa4Var, ByteBuffer buf) {
        write_vckuEUM(sa4Var.f, buf);
    }

    /**
     * This is an identity on the short; no widening or range check happens here.
     */
    public short lift_BwKQO78_2(short s) {
        return s;
    }

    public short liftFromRustBuffer_BwKQO78(RustBuffer.ByValue rbuf) {
        // Runs the default RustBuffer path, which yields an sa4, and then unwraps f.
        return FfiConverter.DefaultImpls.liftFromRustBuffer(this, rbuf).f;
    }

    public Short lower_xj2QHRw(short n) {
        return Short.valueOf(n);
    }

    public RustBuffer.ByValue lowerIntoRustBuffer_xj2QHRw(short value) {
        return FfiConverter.DefaultImpls.lowerIntoRustBuffer(this, new sa4(value));
    }

    public short read_BwKQO78(ByteBuffer buf) {
        // Consumes exactly 2 bytes in the buffer's current byte order, and the value passes
        // through unchanged.
        return lift_BwKQO78_2(buf.getShort());
    }

    public void write_vckuEUM(short value, ByteBuffer buf) {
        buf.putShort(value);
    }
}
