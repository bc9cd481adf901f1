/*
 * Converts ULong values, which wrap a Java long in their data field, to and from the forms used
 * across the native boundary: a boxed Long for direct calls, and eight bytes in a ByteBuffer or
 * RustBuffer for serialized ones. Each interface method unwraps or wraps the ULong and defers to a
 * companion method on the raw long, so all 64 bits pass through with no range check or sign
 * change.
 */
package io.livekit.uniffi;

import java.nio.ByteBuffer;

import unnamed.ULong;

public final class FfiConverterULong implements FfiConverter<ULong, Long> {
    /**
     * Single shared instance; the private constructor keeps it the only one.
     */
    public static final FfiConverterULong INSTANCE = new FfiConverterULong();

    private FfiConverterULong() {}

    @Override
    public long allocationSize_I7RO_PI(ULong value) {
        return allocationSize_PUiSbYQ(value.data);
    }

    /**
     * Fixed at 8 bytes whatever the value, matching the single putLong in write_4PLdz1A.
     */
    public long allocationSize_PUiSbYQ(long value) {
        return 8L;
    }

    @Override
    public ULong lift(Long value) {
        return new ULong(lift_I7RO_PI(value.longValue()));
    }

    /**
     * Identity: the raw bits are kept, so a negative long stays as it is.
     */
    public long lift_I7RO_PI(long value) {
        return value;
    }

    @Override
    public ULong liftFromRustBuffer(RustBuffer.ByValue value) {
        return new ULong(liftFromRustBuffer_I7RO_PI(value));
    }

    public long liftFromRustBuffer_I7RO_PI(RustBuffer.ByValue value) {
        // Hands the buffer to FfiConverter's shared default, passing this converter, then unwraps
        // the long from the ULong it returns.
        return FfiConverter.DefaultImpls.liftFromRustBuffer(this, value).data;
    }

    @Override
    public Long lower(ULong uLong) {
        return lower_VKZWuLQ(uLong.data);
    }

    public Long lower_VKZWuLQ(long value) {
        return Long.valueOf(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(ULong uLong) {
        return lowerIntoRustBuffer_VKZWuLQ(uLong.data);
    }

    public RustBuffer.ByValue lowerIntoRustBuffer_VKZWuLQ(long value) {
        // Rewraps the long as a ULong so the shared default can call back into this converter.
        return FfiConverter.DefaultImpls.lowerIntoRustBuffer(this, new ULong(value));
    }

    @Override
    public ULong read(ByteBuffer buf) {
        return new ULong(read_I7RO_PI(buf));
    }

    public long read_I7RO_PI(ByteBuffer buf) {
        // Consumes exactly 8 bytes at the buffer's position, in the buffer's current byte order.
        return lift_I7RO_PI(buf.getLong());
    }

    @Override
    public void write(ULong value, ByteBuffer byteBuffer) {
        write_4PLdz1A(value.data, byteBuffer);
    }

    public void write_4PLdz1A(long value, ByteBuffer byteBuffer) {
        // Advances the position by 8; with fewer than 8 bytes left, putLong throws
        // BufferOverflowException.
        byteBuffer.putLong(value);
    }
}
