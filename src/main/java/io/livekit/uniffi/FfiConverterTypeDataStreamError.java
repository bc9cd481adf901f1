/*
 * Serializes the DataStreamException variants to and from their Rust buffer layout. Each variant
 * is encoded as a 4-byte integer tag from 1 to 15, followed by its fields in declaration order.
 * Only AbnormalEnd, Utf8 and Io carry a string reason, and EncryptionTypeMismatch carries two
 * encryption types. allocationSize_I7RO_PI, write and read must agree on tags and field order,
 * because read takes the tag first and then decodes just the fields that tag implies. lift,
 * liftFromRustBuffer, lower and lowerIntoRustBuffer pass this converter to
 * FfiConverterRustBuffer.DefaultImpls.
 */
package io.livekit.uniffi;

import java.nio.ByteBuffer;


public final class FfiConverterTypeDataStreamError implements FfiConverterRustBuffer<DataStreamException> {
    /**
     * The single shared instance; the constructor is private, so every caller uses this object,
     * which holds no state.
     */
    public static final FfiConverterTypeDataStreamError INSTANCE = new FfiConverterTypeDataStreamError();

    private FfiConverterTypeDataStreamError() {
    }

    /**
     * Compute allocation size of Java type in Rust buffer.
     */
    @Override
    public long allocationSize_I7RO_PI(DataStreamException value) {
        // The size is the 4-byte tag plus the encoded size of any fields. For example, AbnormalEnd
        // adds whatever FfiConverterString reports for its reason, while AlreadyClosed stays at 4.
        // A new variant needs matching branches here, in write and in read; until then it reaches
        // the final else and throws.
        if (value instanceof DataStreamException.AlreadyClosed) {
            return 4;  // size of enum type
        } else if (value instanceof DataStreamException.AbnormalEnd) {
            return 4 + // size of enum type
                    + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(
                    (((DataStreamException.AbnormalEnd) value).getReason()));
        } else if (value instanceof DataStreamException.Utf8) {
            return 4 + // size of enum type
                    + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(
                    (((DataStreamException.Utf8) value).getReason()));
        } else if (value instanceof DataStreamException.InvalidHeader) {
            return 4;  // size of enum type
        } else if (value instanceof DataStreamException.MissedChunk) {
            return 4;  // size of enum type
        } else if (value instanceof DataStreamException.LengthExceeded) {
            return 4;  // size of enum type
        } else if (value instanceof DataStreamException.Incomplete) {
            return 4;  // size of enum type
        } else if (value instanceof DataStreamException.SendFailed) {
            return 4;  // size of enum type
        } else if (value instanceof DataStreamException.Io) {
            return 4 + // size of enum type
                    + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(
                    (((DataStreamException.Io) value).getReason()));
        } else if (value instanceof DataStreamException.Internal) {
            return 4;  // size of enum type
        } else if (value instanceof DataStreamException.EncryptionTypeMismatch) {
            // Two encryption-type fields follow the tag, and FfiConverterTypeEncryptionType
            // reports a fixed 4 bytes each, so this case totals 4 + 4 + 4 = 12.
            return 4 + // size of enum type
                    FfiConverterTypeEncryptionType.INSTANCE.allocationSize_I7RO_PI(
                            (((DataStreamException.EncryptionTypeMismatch) value).getExpected()))
                    + FfiConverterTypeEncryptionType.INSTANCE.allocationSize_I7RO_PI(
                            (((DataStreamException.EncryptionTypeMismatch) value).getReceived()));
        } else if (value instanceof DataStreamException.HeaderTooLarge) {
            return 4;  // size of enum type
        } else if (value instanceof DataStreamException.PayloadTooLarge) {
            return 4;  // size of enum type
        } else if (value instanceof DataStreamException.Decompression) {
            return 4;  // size of enum type
        } else if (value instanceof DataStreamException.InvalidFileName) {
            return 4;  // size of enum type
        } else {
            // Reached only by a DataStreamException subclass not listed above; the call fails here
            // instead of returning a wrong length.
            throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    @Override
    public DataStreamException lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public DataStreamException liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    /**
     * Read Java type from Rust buffer.
     */
    @Override
    public DataStreamException read(ByteBuffer buf) {
        // The tag is consumed first and advances the buffer position, so each case reads its
        // fields from the bytes right after it; tag 2, for example, reads one string as the
        // AbnormalEnd reason.
        switch (buf.getInt()) {
            case 1:
                return new DataStreamException.AlreadyClosed();
            case 2:
                return new DataStreamException.AbnormalEnd(
                    FfiConverterString.INSTANCE.read(buf)
                );
            case 3:
                return new DataStreamException.Utf8(
                    FfiConverterString.INSTANCE.read(buf)
                );
            case 4:
                return new DataStreamException.InvalidHeader();
            case 5:
                return new DataStreamException.MissedChunk();
            case 6:
                return new DataStreamException.LengthExceeded();
            case 7:
                return new DataStreamException.Incomplete();
            case 8:
                return new DataStreamException.SendFailed();
            case 9:
                return new DataStreamException.Io(
                    FfiConverterString.INSTANCE.read(buf)
                );
            case 10:
                return new DataStreamException.Internal();
            case 11:
                // Java evaluates arguments left to right, so the first encoded type becomes
                // expected and the second received, matching the order in which write puts them.
                return new DataStreamException.EncryptionTypeMismatch(
                    FfiConverterTypeEncryptionType.INSTANCE.read(buf),
                    FfiConverterTypeEncryptionType.INSTANCE.read(buf)
                );
            case 12:
                return new DataStreamException.HeaderTooLarge();
            case 13:
                return new DataStreamException.PayloadTooLarge();
            case 14:
                return new DataStreamException.Decompression();
            case 15:
                return new DataStreamException.InvalidFileName();
            default:
                // Any tag outside 1 to 15, such as 0 or 16, ends here with IllegalStateException
                // rather than being mapped to some variant.
                throw new IllegalStateException("invalid error enum value, something is very wrong!!");
        }
    }

    /**
     * Write Java type to Rust buffer.
     */
    @Override
    public void write(DataStreamException value, ByteBuffer buf) {
        // Each branch writes the same tag that read maps back to that variant, then the variant's
        // fields in the order read expects. The buffer must have room for allocationSize_I7RO_PI
        // bytes, or ByteBuffer.putInt throws BufferOverflowException.
        if (value instanceof DataStreamException.AlreadyClosed) {
            buf.putInt(1);
        } else if (value instanceof DataStreamException.AbnormalEnd) {
            buf.putInt(2);
            FfiConverterString.INSTANCE.write((((DataStreamException.AbnormalEnd) value).getReason()), buf);
        } else if (value instanceof DataStreamException.Utf8) {
            buf.putInt(3);
            FfiConverterString.INSTANCE.write((((DataStreamException.Utf8) value).getReason()), buf);
        } else if (value instanceof DataStreamException.InvalidHeader) {
            buf.putInt(4);
        } else if (value instanceof DataStreamException.MissedChunk) {
            buf.putInt(5);
        } else if (value instanceof DataStreamException.LengthExceeded) {
            buf.putInt(6);
        } else if (value instanceof DataStreamException.Incomplete) {
            buf.putInt(7);
        } else if (value instanceof DataStreamException.SendFailed) {
            buf.putInt(8);
        } else if (value instanceof DataStreamException.Io) {
            buf.putInt(9);
            FfiConverterString.INSTANCE.write((((DataStreamException.Io) value).getReason()), buf);
        } else if (value instanceof DataStreamException.Internal) {
            buf.putInt(10);
        } else if (value instanceof DataStreamException.EncryptionTypeMismatch) {
            buf.putInt(11);
            FfiConverterTypeEncryptionType.INSTANCE.write(((DataStreamException.EncryptionTypeMismatch) value).getExpected(), buf);
            FfiConverterTypeEncryptionType.INSTANCE.write(((DataStreamException.EncryptionTypeMismatch) value).getReceived(), buf);
        } else if (value instanceof DataStreamException.HeaderTooLarge) {
            buf.putInt(12);
        } else if (value instanceof DataStreamException.PayloadTooLarge) {
            buf.putInt(13);
        } else if (value instanceof DataStreamException.Decompression) {
            buf.putInt(14);
        } else if (value instanceof DataStreamException.InvalidFileName) {
            buf.putInt(15);
        } else {
            // Same unlisted-subclass case as in allocationSize_I7RO_PI; nothing has been written
            // to the buffer when it throws.
            throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    @Override
    public RustBuffer.ByValue lower(DataStreamException value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(DataStreamException value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }
}
