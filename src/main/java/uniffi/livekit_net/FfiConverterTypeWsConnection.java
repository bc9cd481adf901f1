/*
 * Maps WsConnection objects to and from 64-bit handles and holds a static handleMap for
 * connections implemented outside WsConnectionImpl. Lowering a WsConnectionImpl clones its
 * existing handle, while any other object is inserted into the map and represented by the returned
 * key. Lifting either creates a WsConnectionImpl around the handle or retrieves the object through
 * handleMap.remove. In buffers a handle is written with putLong and read with getLong, so it
 * always takes 8 bytes. FfiConverterTypeWsConnectResult relies on this converter for its only
 * field.
 */
package uniffi.livekit_net;

import java.nio.ByteBuffer;

public final class FfiConverterTypeWsConnection implements FfiConverter<WsConnection, Long> {
    public static final FfiConverterTypeWsConnection INSTANCE = new FfiConverterTypeWsConnection();
    private static final UniffiHandleMap<WsConnection> handleMap = new UniffiHandleMap<>();

    private FfiConverterTypeWsConnection() {
    }

    public final UniffiHandleMap<WsConnection> getHandleMap$livekit_uniffi_android_release() {
        return handleMap;
    }

    @Override
    public long allocationSize_I7RO_PI(WsConnection value) {
        // The size is a constant 8 bytes, one long per handle.
        return 8;
    }

    // Handles with the low bit clear belong to the native side; the others were issued by the local handle map.
    public WsConnection lift(long handle) {
        if ((1L & handle) == 0L) {
            return new WsConnectionImpl(UniffiWithHandle.INSTANCE, handle);
        }
        return handleMap.remove(handle);
    }

    @Override // uniffi.livekit_net.FfiConverter
    public WsConnection lift(Long l) {
        return lift(l.longValue());
    }

    @Override // uniffi.livekit_net.FfiConverter
    public WsConnection liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return FfiConverter.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @Override // uniffi.livekit_net.FfiConverter
    public Long lower(WsConnection value) {
        // Objects not implemented by WsConnectionImpl have no handle of their own, so they are
        // given one by the map.
        if (!(value instanceof WsConnectionImpl)) {
            return Long.valueOf(getHandleMap$livekit_uniffi_android_release().insert(value));
        }
        return ((WsConnectionImpl) value).uniffiCloneHandle();
    }

    @Override // uniffi.livekit_net.FfiConverter
    public RustBuffer.ByValue lowerIntoRustBuffer(WsConnection value) {
        return FfiConverter.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public WsConnection read(ByteBuffer byteBuffer) {
        // Reads exactly one long and then applies the same handle test as lift.
        return lift(byteBuffer.getLong());
    }

    @Override // uniffi.livekit_net.FfiConverter
    public void write(WsConnection value, ByteBuffer buf) {
        buf.putLong(lower(value).longValue());
    }
}
