/*
 * Maps DataTrackSubscribeException subtypes to a 4-byte int tag for the Rust boundary. read takes
 * a tag and then a length-prefixed UTF-8 message through FfiConverterString, building Unpublished,
 * Timeout, Disconnected or Internal with that message. write and allocationSize deal with the tag
 * alone. The RustBuffer-level methods delegate to FfiConverterRustBuffer.DefaultImpls with this
 * converter.
 */
package uniffi.livekit_datatrack;

import java.nio.ByteBuffer;


public final class FfiConverterTypeDataTrackSubscribeError implements FfiConverterRustBuffer<DataTrackSubscribeException> {
    public static final FfiConverterTypeDataTrackSubscribeError INSTANCE = new FfiConverterTypeDataTrackSubscribeError();

    private FfiConverterTypeDataTrackSubscribeError() {}

    @Override
    public DataTrackSubscribeException read(ByteBuffer byteBuffer) {
        // Tag order must match write: 1 Unpublished, 2 Timeout, 3 Disconnected, 4 Internal. Any
        // other value throws an IllegalStateException.
        return switch(byteBuffer.getInt()) {
            // Each case reads its message right after the tag; for tag 2 with message "late", the
            // bytes after the tag are a length of 4 and then the four UTF-8 bytes of "late".
            case 1 -> new DataTrackSubscribeException.Unpublished(
                FfiConverterString.INSTANCE.read(byteBuffer)
            );
            case 2 -> new DataTrackSubscribeException.Timeout(
                FfiConverterString.INSTANCE.read(byteBuffer)
            );
            case 3 -> new DataTrackSubscribeException.Disconnected(
                FfiConverterString.INSTANCE.read(byteBuffer)
            );
            case 4 -> new DataTrackSubscribeException.Internal(
                FfiConverterString.INSTANCE.read(byteBuffer)
            );
            default -> {
                throw new IllegalStateException("invalid error enum value, something is very wrong!!");
                yield null;
            }
        };
    }

    @Override
    public long allocationSize_I7RO_PI(DataTrackSubscribeException value) {
        // Counts only the 4-byte tag, which is all that write puts in the buffer for any subtype.
        return 4L;
    }

    @Override
    public void write(DataTrackSubscribeException value, ByteBuffer buf) {
        // Each case writes its tag and returns at once; a subtype outside the four throws
        // kotlin.NoWhenBranchMatchedException, so a new subtype needs a case here and in read.
        switch(value) {
            case DataTrackSubscribeException.Unpublished obj -> {
                buf.putInt(1);
                return;
            }
            case DataTrackSubscribeException.Timeout obj -> {
                buf.putInt(2);
                return;
            }
            case DataTrackSubscribeException.Disconnected obj -> {
                buf.putInt(3);
                return;
            }
            case DataTrackSubscribeException.Internal obj -> {
                buf.putInt(4);
                return;
            }
            default -> throw new kotlin.NoWhenBranchMatchedException();
        };
    }

    @Override
    public DataTrackSubscribeException liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(DataTrackSubscribeException value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public DataTrackSubscribeException lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public RustBuffer.ByValue lower(DataTrackSubscribeException value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

}
