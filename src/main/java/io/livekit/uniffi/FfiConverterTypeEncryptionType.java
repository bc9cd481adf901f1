/*
 * Converts EncryptionType enum constants to and from a 4-byte integer in a Rust buffer. Each
 * constant is written as its Java ordinal plus one and read back by subtracting one and indexing
 * values(). The declaration order of the constants therefore defines the wire tags.
 */
package io.livekit.uniffi;

import java.nio.ByteBuffer;


public final class FfiConverterTypeEncryptionType implements FfiConverterRustBuffer<EncryptionType> {
    public static final FfiConverterTypeEncryptionType INSTANCE = new FfiConverterTypeEncryptionType();

    private FfiConverterTypeEncryptionType() {
    }

    @Override
    public EncryptionType lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public EncryptionType liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public EncryptionType read(ByteBuffer buf) {
        try {
            // A tag of 1 maps to values()[0]; a tag of 0, or one above the constant count, gives
            // an out-of-range index.
            return EncryptionType.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            // A bad tag surfaces as a RuntimeException, with the index error kept as its cause.
            throw new RuntimeException("invalid enum value, something is very wrong!!", e);
        }
    }

    @Override
    public long allocationSize_I7RO_PI(EncryptionType value) {
        return 4;
    }

    @Override
    public void write(EncryptionType value, ByteBuffer buf) {
        // The first declared constant, ordinal 0, is written as 1, which read maps back to index
        // 0.
        buf.putInt(value.ordinal() + 1);
    }

    @Override
    public RustBuffer.ByValue lower(EncryptionType value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(EncryptionType value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }
}
