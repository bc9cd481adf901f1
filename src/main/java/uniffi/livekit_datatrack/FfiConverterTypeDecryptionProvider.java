/*
 * Passes DecryptionProvider objects across the Rust boundary as 64-bit handles rather than
 * serialized data. Objects backed by Rust travel as a cloned handle of their own; any other
 * implementation is stored in the static handleMap and identified by the key insert returns. read
 * and write put that handle in a buffer as one long, so allocationSize is 8.
 */
package uniffi.livekit_datatrack;

import java.nio.ByteBuffer;

public final class FfiConverterTypeDecryptionProvider implements FfiConverter<DecryptionProvider, Long> {
    public static final FfiConverterTypeDecryptionProvider INSTANCE = new FfiConverterTypeDecryptionProvider();

    /**
     * One map shared by every lower and lift call of this class; the public getter below exposes
     * it to other code.
     */
    private static final UniffiHandleMap<DecryptionProvider> handleMap = new UniffiHandleMap<>();

    private FfiConverterTypeDecryptionProvider() {}

    public final UniffiHandleMap<DecryptionProvider> getHandleMap$livekit_uniffi_android_release() {
        return handleMap;
    }

    @Override
    public long allocationSize_I7RO_PI(DecryptionProvider value) {
        return 8;
    }


    @Override
    public Long lower(DecryptionProvider value) {
        if (value instanceof DecryptionProviderImpl) {
            // Rust implemented interface - hand over a cloned handle
            return ((DecryptionProviderImpl)value).uniffiCloneHandle();
        } else {
            return handleMap.insert(value);
        }
    }

    // Handles with the low bit clear belong to Rust-implemented objects;
    // the others are taken out of the local handle map.
    public DecryptionProvider lift(long value) {
        // Only the lowest bit decides the path: handle 6 (binary 110) is wrapped in a new
        // DecryptionProviderImpl, while handle 7 (binary 111) goes to handleMap.
        if ((1L & value) == 0L) {
            return new DecryptionProviderImpl(UniffiWithHandle.INSTANCE, value);
        }
        return handleMap.remove(value);
    }

    @Override
    public DecryptionProvider lift(Long value) {
        return lift(value.longValue());
    }

    @Override
    public void write(DecryptionProvider value, ByteBuffer buf) {
        buf.putLong(
            lower(
                value
            )
        );
    }

    @Override
    public DecryptionProvider read(ByteBuffer buf) {
        return lift(buf.getLong());
    }

    @Override
    public DecryptionProvider liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverter.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(DecryptionProvider value) {
        return FfiConverter.DefaultImpls.lowerIntoRustBuffer(this, value);
    }
}
