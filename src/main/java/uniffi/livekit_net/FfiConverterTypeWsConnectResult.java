/*
 * Serializes a WsConnectResult, whose only field is its connection. Its wire form is therefore
 * exactly the 8-byte handle that FfiConverterTypeWsConnection writes for that connection. The
 * size, read and write methods all delegate to that converter, and the lift and lower methods
 * forward to FfiConverterRustBuffer.DefaultImpls.
 */
package uniffi.livekit_net;

import java.nio.ByteBuffer;

public final class FfiConverterTypeWsConnectResult implements FfiConverterRustBuffer<WsConnectResult> {
    public static final FfiConverterTypeWsConnectResult INSTANCE = new FfiConverterTypeWsConnectResult();

    private FfiConverterTypeWsConnectResult() {
    }

    @Override
    public long allocationSize_I7RO_PI(WsConnectResult value) {
        // This is always 8, because FfiConverterTypeWsConnection sizes every connection as one
        // long.
        return FfiConverterTypeWsConnection.INSTANCE.allocationSize_I7RO_PI(value.getConnection());
    }

    @Override
    public WsConnectResult read(ByteBuffer byteBuffer) {
        // Reading lifts the connection's handle. A handle issued by that converter's map is
        // resolved through its handleMap.remove at this point.
        return new WsConnectResult(FfiConverterTypeWsConnection.INSTANCE.read(byteBuffer));
    }

    @Override
    public void write(WsConnectResult value, ByteBuffer byteBuffer) {
        // Writing lowers the connection, which may insert it into FfiConverterTypeWsConnection's
        // handle map.
        FfiConverterTypeWsConnection.INSTANCE.write(value.getConnection(), byteBuffer);
    }

    @Override // uniffi.livekit_net.FfiConverterRustBuffer
    public WsConnectResult lift(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    @Override // uniffi.livekit_net.FfiConverterRustBuffer
    public WsConnectResult liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @Override // uniffi.livekit_net.FfiConverterRustBuffer
    public RustBuffer.ByValue lower(WsConnectResult value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override // uniffi.livekit_net.FfiConverterRustBuffer
    public RustBuffer.ByValue lowerIntoRustBuffer(WsConnectResult value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }
}
