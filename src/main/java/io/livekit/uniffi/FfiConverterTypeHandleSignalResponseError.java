/*
 * Converts the HandleSignalResponseException cases to and from the byte form used across the
 * native boundary, where each case is a 4-byte tag from 1 to 4. Reading takes the tag and then a
 * string that becomes the exception's message. Writing emits only the tag, which is why the
 * allocation size is a fixed 4 bytes. The tag numbers in read and write must stay in step: Decode
 * is 1, EmptyMessage 2, UnsupportedType 3 and Internal 4.
 */
package io.livekit.uniffi;

import java.nio.ByteBuffer;


public final class FfiConverterTypeHandleSignalResponseError implements FfiConverterRustBuffer<HandleSignalResponseException> {
    /**
     * Single shared instance; the private constructor keeps every caller on it.
     */
    public static final FfiConverterTypeHandleSignalResponseError INSTANCE = new FfiConverterTypeHandleSignalResponseError();

    private FfiConverterTypeHandleSignalResponseError() {
    }

    @Override
    public HandleSignalResponseException lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public HandleSignalResponseException liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public HandleSignalResponseException read(ByteBuffer buf) {
        Object o;
        // The tag is read before the message, so the buffer must be positioned at the start of a
        // tagged value; a tag of 3 followed by a string yields UnsupportedType carrying that
        // string.
        int variant = buf.getInt();
        switch (variant) {
            case 1:
                o = new HandleSignalResponseException.Decode(FfiConverterString.INSTANCE.read(buf));
                return (HandleSignalResponseException) o;
            case 2:
                o = new HandleSignalResponseException.EmptyMessage(FfiConverterString.INSTANCE.read(buf));
                return (HandleSignalResponseException) o;
            case 3:
                o = new HandleSignalResponseException.UnsupportedType(FfiConverterString.INSTANCE.read(buf));
                return (HandleSignalResponseException) o;
            case 4:
                o = new HandleSignalResponseException.Internal(FfiConverterString.INSTANCE.read(buf));
                return (HandleSignalResponseException) o;
            default:
                // Any tag outside 1 to 4, including 0, ends here, and the string that would follow
                // is left unread in the buffer.
                throw new IllegalArgumentException("invalid error enum value, something is very wrong!!");
        }
    }

    @Override
    public long allocationSize_I7RO_PI(HandleSignalResponseException value) {
        // Only the tag is counted, which matches write, since it puts no message bytes.
        return 4L;
    }

    @Override
    public void write(HandleSignalResponseException value, ByteBuffer buf) {
        if (value instanceof HandleSignalResponseException.Decode) {
            buf.putInt(1);
        } else if (value instanceof HandleSignalResponseException.EmptyMessage) {
            buf.putInt(2);
        } else if (value instanceof HandleSignalResponseException.UnsupportedType) {
            buf.putInt(3);
        } else if (!(value instanceof HandleSignalResponseException.Internal)) {
            throw new kotlin.NoWhenBranchMatchedException();
        } else {
            buf.putInt(4);
        }
    }

    @Override
    public RustBuffer.ByValue lower(HandleSignalResponseException value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(HandleSignalResponseException value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }
}
