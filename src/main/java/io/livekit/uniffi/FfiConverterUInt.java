/*
 * Converts UInt values, which wrap a Java int in their data field, to and from the forms used
 * across the native boundary: a boxed Integer for direct calls, and four bytes in a ByteBuffer or
 * RustBuffer for serialized ones. Each interface method unwraps or wraps the UInt and defers to a
 * companion method that works on the raw int, so the 32 bits pass through with no range check or
 * sign change.
 */
package io.livekit.uniffi;

import java.nio.ByteBuffer;

import unnamed.UInt;

public final class FfiConverterUInt implements FfiConverter<UInt, Integer> {
    /**
     * Single shared instance; the private constructor keeps it the only one.
     */
    public static final FfiConverterUInt INSTANCE = new FfiConverterUInt();

    private FfiConverterUInt() {}

    @Override
    public long allocationSize_I7RO_PI(UInt value) {
        return allocationSize_j8A87jM(value.data);
    }

    /**
     * Fixed at 4 bytes whatever the value, matching the single putInt in write_qim9Vi0.
     */
    public long allocationSize_j8A87jM(int value) {
        return 4L;
    }

    @Override
    public UInt lift(Integer value) {
        return new UInt(lift_OGnWXxg(value.intValue()));
    }

    /**
     * Identity: the raw bits are kept, so a negative int stays as it is.
     */
    public int lift_OGnWXxg(int value) {
        return value;
    }

    @Override
    public UInt liftFromRustBuffer(RustBuffer.ByValue value) {
        return new UInt(liftFromRustBuffer_OGnWXxg(value));
    }

    public int liftFromRustBuffer_OGnWXxg(RustBuffer.ByValue value) {
        // Hands the buffer to FfiConverter's shared default, passing this converter, then unwraps
        // the int from the UInt it returns.
        return FfiConverter.DefaultImpls.liftFromRustBuffer(this, value).data;
    }

    @Override
    public Integer lower(UInt uInt) {
        return lower_WZ4Q5Ns(uInt.data);
    }

    public Integer lower_WZ4Q5Ns(int value) {
        return Integer.valueOf(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(UInt uInt) {
        return lowerIntoRustBuffer_WZ4Q5Ns(uInt.data);
    }

    public RustBuffer.ByValue lowerIntoRustBuffer_WZ4Q5Ns(int value) {
        // Rewraps the int as a UInt so the shared default can call back into this converter.
        return FfiConverter.DefaultImpls.lowerIntoRustBuffer(this, new UInt(value));
    }

    @Override
    public UInt read(ByteBuffer buf) {
        return new UInt(read_OGnWXxg(buf));
    }

    /**
     * Consumes exactly 4 bytes at the buffer's position, in the buffer's current byte order.
     */
    public int read_OGnWXxg(ByteBuffer buf) {
        return lift_OGnWXxg(buf.getInt());
    }

    @Override
    public void write(UInt value, ByteBuffer byteBuffer) {
        write_qim9Vi0(value.data, byteBuffer);
    }

    public void write_qim9Vi0(int value, ByteBuffer byteBuffer) {
        // Advances the position by 4; with fewer than 4 bytes left, putInt throws
        // BufferOverflowException.
        byteBuffer.putInt(value);
    }
}
