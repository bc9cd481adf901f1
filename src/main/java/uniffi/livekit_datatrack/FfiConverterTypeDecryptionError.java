/*
 * Converts DecryptionException, whose one handled subtype is Failed, to and from tag 1. read
 * consumes the tag and then a message string read by FfiConverterString; write and allocationSize
 * cover only the 4-byte tag. The RustBuffer-level methods delegate to
 * FfiConverterRustBuffer.DefaultImpls with this converter.
 */
package uniffi.livekit_datatrack;

import java.nio.ByteBuffer;


public final class FfiConverterTypeDecryptionError implements FfiConverterRustBuffer<DecryptionException> {
    public static final FfiConverterTypeDecryptionError INSTANCE = new FfiConverterTypeDecryptionError();

    private FfiConverterTypeDecryptionError() {}

    @Override
    public DecryptionException read(ByteBuffer byteBuffer) {
        // Only tag 1 is known; the message after it is a 4-byte length and that many UTF-8 bytes.
        // Any other tag throws IllegalStateException before any further byte is consumed.
        return switch(byteBuffer.getInt()) {
            case 1 -> new DecryptionException.Failed(
                FfiConverterString.INSTANCE.read(byteBuffer)
            );
            default -> {
                throw new IllegalStateException("invalid error enum value, something is very wrong!!");
                yield null;
            }
        };
    }

    @Override
    public long allocationSize_I7RO_PI(DecryptionException value) {
        // Fixed at 4 bytes, the size of the int tag that write puts for Failed, whatever message
        // the exception holds.
        return 4L;
    }

    @Override
    public void write(DecryptionException value, ByteBuffer buf) {
        // Tag 1 must match read. Any other subtype throws NoWhenBranchMatchedException.
        switch(value) {
            case DecryptionException.Failed obj -> {
                buf.putInt(1);
                return;
            }
            default -> throw new kotlin.NoWhenBranchMatchedException();
        };
    }

    @Override
    public DecryptionException liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(DecryptionException value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public DecryptionException lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public RustBuffer.ByValue lower(DecryptionException value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

}
