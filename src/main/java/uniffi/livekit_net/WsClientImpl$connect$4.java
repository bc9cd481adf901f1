/*
 * Singleton two-argument callback that unboxes the future handle and asks the native side to
 * complete that RustBuffer-producing future, filling the given call status and returning the
 * resulting buffer.
 */
package uniffi.livekit_net;

import unnamed.p31;
import unnamed.tl1;

final class WsClientImpl$connect$4 extends tl1 implements p31
{
    public static final WsClientImpl$connect$4 INSTANCE = new WsClientImpl$connect$4();
    public WsClientImpl$connect$4() {
        super(2);
    }

    public Object invoke(Object future, Object status)
    {
        return this.invoke(((Number)future).longValue(), (UniffiRustCallStatus)status);
    }

    public final RustBuffer.ByValue invoke(long future, UniffiRustCallStatus status)
    {
        return UniffiLib.INSTANCE.ffi_livekit_net_rust_future_complete_rust_buffer(future, status);
    }
}
