package uniffi.livekit_datatrack;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CodingErrorAction;

import unnamed.Charsets;

public final class FfiConverterString implements FfiConverter<String, RustBuffer.ByValue>{
    public static final FfiConverterString INSTANCE = new FfiConverterString();

    private FfiConverterString() {}

    // Note: we don't inherit from FfiConverterRustBuffer, because we use a
    // special encoding when lowering/lifting.  We can use `RustBuffer.len` to
    // store our length and avoid writing it out to the buffer.
    @Override
    public String lift(RustBuffer.ByValue buf) {
        try {
            // The byte count comes from buf.len, not from a prefix in the data. The finally frees
            // the Rust buffer even when the copy throws, so buf must not be used once lift
            // returns.
            byte[] byteArr = new byte[(int)buf.len];
            buf.asByteBuffer().get(byteArr);
            return new String(byteArr, Charsets.UTF_8);
        } finally {
           RustBuffer.Companion.free$livekit_uniffi_android_release(buf);
        }
    }

    @Override
    public String liftFromRustBuffer(RustBuffer.ByValue buf) {
        return FfiConverter.DefaultImpls.liftFromRustBuffer(this, buf);
    }

    @Override
    public String read(ByteBuffer byteBuffer) {
        // The format is a 4-byte length followed by that many UTF-8 bytes. Reading both moves the
        // position past the string, so the next field starts right after it.
        int len = byteBuffer.getInt();
        String value;

        byte[] byteArr = new byte[len];
        byteBuffer.get(byteArr);

        value = new String(byteArr, Charsets.UTF_8);
        return value;

    }

    // toUtf8 throws when the string can't be encoded as UTF-8.
    public final ByteBuffer toUtf8(String str) {
        try {
            return Charsets.UTF_8.newEncoder().onMalformedInput(CodingErrorAction.REPORT).encode(CharBuffer.wrap(str));
        } catch (CharacterCodingException e) {
            throw rethrow(e);
        }
    }

    @Override
    public RustBuffer.ByValue lower(String value) {
        ByteBuffer bbuf = toUtf8(value);
        // The size is the encoded byte count (limit), not value.length(). For example, "é" is 1
        // char but 2 bytes.
        RustBuffer.ByValue buf = RustBuffer.Companion.alloc_VKZWuLQ$livekit_uniffi_android_release(bbuf.limit());
        buf.asByteBuffer().put(bbuf);
        return buf;
    }

    /**
     * For example, a 5-char string reserves 5*3+4 = 19 bytes, though ASCII text needs only 9.
     */
    @Override
    public long allocationSize_I7RO_PI(String value) {
        // Worst case of 3 UTF-8 bytes per UTF-16 char, plus the 4-byte length prefix.
        return (long) value.length() * 3 + 4;
    }

    @Override
    public void write(String valueIn, ByteBuffer bufferIn) {
        ByteBuffer bbuf = toUtf8(valueIn);

        // The length goes before the bytes, the same order read expects.
        bufferIn.putInt(bbuf.limit());
        bufferIn.put(bbuf);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(String value) {
        return FfiConverter.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
