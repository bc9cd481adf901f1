/*
 * Poll step for the async readAll call: it forwards the Rust future handle, continuation callback
 * and callback data to the native poll function for buffer-valued futures.
 */
package io.livekit.uniffi;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

final class TextStreamReader$readAll$3 extends Lambda implements Function3<Long, UniffiRustFutureContinuationCallback, Long, Unit> {

    public static final TextStreamReader$readAll$3 INSTANCE = new TextStreamReader$readAll$3();

    public TextStreamReader$readAll$3() {
        super(3);
    }

    @Override
    public Unit invoke(Long fn, UniffiRustFutureContinuationCallback callback, Long data) {
        // Unboxes the arguments and returns Unit, so the generic Function3 form reaches the same
        // native poll.
        invoke(fn.longValue(), callback, data.longValue());
        return Unit.INSTANCE;
    }

    public final void invoke(long fn, UniffiRustFutureContinuationCallback callback, long data) {
        UniffiLib.INSTANCE.ffi_livekit_uniffi_rust_future_poll_rust_buffer(fn, callback, data);
    }
}
