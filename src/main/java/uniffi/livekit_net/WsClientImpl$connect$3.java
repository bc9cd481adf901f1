/*
 * Singleton three-argument callback that unboxes the future handle and callback data to longs,
 * forwards them with the continuation callback to the native poll call for a RustBuffer-producing
 * future, and returns gb4.a.
 */
package uniffi.livekit_net;

import unnamed.gb4;
import unnamed.q31;
import unnamed.tl1;

final class WsClientImpl$connect$3 extends tl1 implements q31
{
    public static final WsClientImpl$connect$3 INSTANCE = new WsClientImpl$connect$3();
    public WsClientImpl$connect$3() {
        super(3);
    }

    public Object invoke(Object future, Object callback, Object callbackData)
    {
        this.invoke(((Number)future).longValue(), (UniffiRustFutureContinuationCallback)callback, ((Number)callbackData).longValue());
        return gb4.a;
    }

    public final void invoke(long future, UniffiRustFutureContinuationCallback callback, long callbackData)
    {
        UniffiLib.INSTANCE.ffi_livekit_net_rust_future_poll_rust_buffer(future, callback, callbackData);
    }
}
