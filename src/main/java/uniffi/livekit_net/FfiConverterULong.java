/*
 * Converts la4 values, which keep their number in the long field f, to and from a plain long.
 * Lowering boxes the long, lifting wraps it back into la4, and the buffer form is the 8 bytes
 * written by putLong and read by getLong. The interface overrides unwrap or wrap f and delegate to
 * suffixed helpers that work on the raw long, so both forms share one code path.
 */
package uniffi.livekit_net;

import java.nio.ByteBuffer;

import unnamed.la4;

public final class FfiConverterULong implements FfiConverter<la4, Long> {
    public static final FfiConverterULong INSTANCE = new FfiConverterULong();

    private FfiConverterULong() {
    }

    @Override // uniffi.livekit_net.FfiConverter
    public long allocationSize_I7RO_PI(la4 value) {
        return allocationSize_PUiSbYQ(value.f);
    }

    public long allocationSize_PUiSbYQ(long j) {
        // The size is 8 whatever the value, because putLong always writes a full long.
        return 8;
    }

    @Override // uniffi.livekit_net.FfiConverter
    public la4 lift(Long l) {
        return new la4(lift_I7RO_PI(l.longValue()));
    }

    @Override // uniffi.livekit_net.FfiConverter
    public la4 liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return new la4(liftFromRustBuffer_I7RO_PI(byValue));
    }

    @Override // uniffi.livekit_net.FfiConverter
    public Long lower(la4 la4Var) {
        return lower_VKZWuLQ(la4Var.f);
    }

    @Override // uniffi.livekit_net.FfiConverter
    public RustBuffer.ByValue lowerIntoRustBuffer(la4 la4Var) {
        return lowerIntoRustBuffer_VKZWuLQ(la4Var.f);
    }

    @Override // uniffi.livekit_net.FfiConverter
    public la4 read(ByteBuffer byteBuffer) {
        return new la4(read_I7RO_PI(byteBuffer));
    }

    @Override // uniffi.livekit_net.FfiConverter
    public void write(la4 la4Var, ByteBuffer buf) {
        write_4PLdz1A(la4Var.f, buf);
    }

    public long lift_I7RO_PI(long j) {
        // This is an identity: the bits pass through without a range check or conversion. For
        // example, a long of -1 lifts to an la4 whose f is still -1.
        return j;
    }

    public long liftFromRustBuffer_I7RO_PI(RustBuffer.ByValue rbuf) {
        // Runs the default RustBuffer path with this converter, which produces an la4, and then
        // returns its f.
        return FfiConverter.DefaultImpls.liftFromRustBuffer(this, rbuf).f;
    }

    public Long lower_VKZWuLQ(long n) {
        return Long.valueOf(n);
    }

    public RustBuffer.ByValue lowerIntoRustBuffer_VKZWuLQ(long value) {
        // Wraps the raw long in an la4 first, because the default implementation works on this
        // converter's wrapper type.
        return FfiConverter.DefaultImpls.lowerIntoRustBuffer(this, new la4(value));
    }

    public long read_I7RO_PI(ByteBuffer buf) {
        // Reads the 8 bytes in the buffer's current byte order and passes them through the
        // identity lift.
        return lift_I7RO_PI(buf.getLong());
    }

    public void write_4PLdz1A(long value, ByteBuffer buf) {
        buf.putLong(value);
    }
}
