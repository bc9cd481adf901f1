/*
 * Singleton one-argument callback that casts its argument to RustBuffer.ByValue and lifts it
 * through FfiConverterTypeWsConnectResult, turning a completed future's buffer into a
 * WsConnectResult.
 */
package uniffi.livekit_net;

import unnamed.b31;
import unnamed.tl1;

final class WsClientImpl$connect$6 extends tl1 implements b31
{
    public static final WsClientImpl$connect$6 INSTANCE = new WsClientImpl$connect$6();
    public WsClientImpl$connect$6() {
        super(1);
    }

    public Object invoke(Object value)
    {
        return this.invoke((RustBuffer.ByValue)value);
    }

    public final WsConnectResult invoke(RustBuffer.ByValue value)
    {
        return (WsConnectResult) FfiConverterTypeWsConnectResult.INSTANCE.lift(value);
    }
}
