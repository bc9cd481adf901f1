/*
 * Serializes an EncryptedPayload as three fields back to back: the payload bytes, the IV bytes and
 * the key index as one unsigned byte. read, write and allocationSize walk the fields in that same
 * order, and the sizes from the three converters are summed to size the buffer that write fills.
 * The payload goes through uniffi.livekit_common.FfiConverterByteArray while the IV uses the
 * FfiConverterByteArray of this package. The RustBuffer-level methods delegate to
 * FfiConverterRustBuffer.DefaultImpls with this converter.
 */
package uniffi.livekit_datatrack;

import java.nio.ByteBuffer;

public final class FfiConverterTypeEncryptedPayload implements FfiConverterRustBuffer<EncryptedPayload> {
    public static final FfiConverterTypeEncryptedPayload INSTANCE = new FfiConverterTypeEncryptedPayload();

    private FfiConverterTypeEncryptedPayload() {}

    @Override
    public EncryptedPayload read(ByteBuffer byteBuffer) {
        // The trailing null fills the marker parameter of the Kotlin constructor taking an unsigned byte.
        return new EncryptedPayload(
            uniffi.livekit_common.FfiConverterByteArray.INSTANCE.read(byteBuffer),
            FfiConverterByteArray.INSTANCE.read(byteBuffer),
            FfiConverterUByte.INSTANCE.read_Wa3L5BU(byteBuffer),
            null
        );
    }

    @Override
    public long allocationSize_I7RO_PI(EncryptedPayload value) {
        return (
            uniffi.livekit_common.FfiConverterByteArray.INSTANCE.allocationSize_I7RO_PI(value.getPayload())
            + FfiConverterByteArray.INSTANCE.allocationSize_I7RO_PI(value.getIv())
            + FfiConverterUByte.INSTANCE.allocationSize_qRK8ubM(value.getKeyIndex_w2LRezQ())
        );
    }

    @Override
    public void write(EncryptedPayload value, ByteBuffer buf) {
            // Field order here is the wire order; swapping any two writes would make read assign
            // bytes to the wrong field.
            uniffi.livekit_common.FfiConverterByteArray.INSTANCE.write(value.getPayload(),
                    buf
            );
            FfiConverterByteArray.INSTANCE.write(value.getIv(),
                    buf
            );
            FfiConverterUByte.INSTANCE.write_0ky7B_Q(value.getKeyIndex_w2LRezQ(),
                buf
            );
    }

    @Override
    public EncryptedPayload liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(EncryptedPayload value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public EncryptedPayload lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public RustBuffer.ByValue lower(EncryptedPayload value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }
}
