/*
 * Passes WsClient objects across the boundary as 64-bit handles, which take 8 bytes in a buffer. A
 * WsClientImpl is lowered to a clone of the handle it already holds. Any other implementation is
 * inserted into the static handleMap, and the handle that insert returns stands for it. Lifting
 * reverses this: it either wraps the handle in a new WsClientImpl or retrieves the object through
 * handleMap.remove. The write and read methods are simply lower and lift applied to a putLong or
 * getLong.
 */
package uniffi.livekit_net;

import java.nio.ByteBuffer;

public final class FfiConverterTypeWsClient implements FfiConverter<WsClient, Long> {
    public static final FfiConverterTypeWsClient INSTANCE = new FfiConverterTypeWsClient();
    private static final UniffiHandleMap<WsClient> handleMap = new UniffiHandleMap<>();

    private FfiConverterTypeWsClient() {
    }

    public final UniffiHandleMap<WsClient> getHandleMap$livekit_uniffi_android_release() {
        return handleMap;
    }

    @Override
    public long allocationSize_I7RO_PI(WsClient value) {
        // A handle is always a single long, so every value takes 8 bytes, whatever its
        // implementation.
        return 8;
    }

    // Handles with the low bit clear belong to the native side; the others were issued by the local handle map.
    public WsClient lift(long handle) {
        if ((1L & handle) == 0L) {
            return new WsClientImpl(UniffiWithHandle.INSTANCE, handle);
        }
        return handleMap.remove(handle);
    }

    @Override // uniffi.livekit_net.FfiConverter
    public WsClient lift(Long l) {
        return lift(l.longValue());
    }

    @Override // uniffi.livekit_net.FfiConverter
    public WsClient liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return FfiConverter.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @Override // uniffi.livekit_net.FfiConverter
    public Long lower(WsClient value) {
        // Only a WsClientImpl carries its own handle. Any other implementation needs a map entry
        // so that a later lift can find the same object again.
        if (!(value instanceof WsClientImpl)) {
            return Long.valueOf(getHandleMap$livekit_uniffi_android_release().insert(value));
        }
        return ((WsClientImpl) value).uniffiCloneHandle();
    }

    @Override // uniffi.livekit_net.FfiConverter
    public RustBuffer.ByValue lowerIntoRustBuffer(WsClient value) {
        return FfiConverter.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public WsClient read(ByteBuffer byteBuffer) {
        return lift(byteBuffer.getLong());
    }

    @Override // uniffi.livekit_net.FfiConverter
    public void write(WsClient value, ByteBuffer buf) {
        // Delegates to lower, so a value that is not a WsClientImpl gets a new handleMap entry
        // each time it is written.
        buf.putLong(lower(value).longValue());
    }
}
