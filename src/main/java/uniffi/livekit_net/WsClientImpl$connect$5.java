/*
 * Singleton one-argument callback that unboxes a future handle, tells the native side to free that
 * RustBuffer-producing future, and returns gb4.a; connect passes it as the async helper's free
 * step.
 */
package uniffi.livekit_net;

import unnamed.b31;
import unnamed.gb4;
import unnamed.tl1;

final class WsClientImpl$connect$5 extends tl1 implements b31
{
    public static final WsClientImpl$connect$5 INSTANCE = new WsClientImpl$connect$5();
    public WsClientImpl$connect$5() {
        super(1);
    }

    public Object invoke(Object future)
    {
        this.invoke(((Number)future).longValue());
        return gb4.a;
    }

    public final void invoke(long future)
    {
        UniffiLib.INSTANCE.ffi_livekit_net_rust_future_free_rust_buffer(future);
    }
}
