/*
 * Polls the void Rust future behind the write call, as a three-argument function. The generic
 * invoke unboxes the handle and data from Number, casts the continuation callback, and forwards
 * all three to the native poll.
 */
package io.livekit.uniffi;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;
import org.jetbrains.annotations.NotNull;

final class WritePollFunction extends Lambda implements Function3 {
    public static final WritePollFunction INSTANCE = new WritePollFunction();

    public WritePollFunction() {
        super(3);
    }

    @Override
    public Object invoke(Object handle, Object cb, Object data) {
        invoke(((Number) handle).longValue(), (UniffiRustFutureContinuationCallback) cb, ((Number) data).longValue());
        return Unit.INSTANCE;
    }

    public final void invoke(long handle, @NotNull UniffiRustFutureContinuationCallback cb, long data) {
        UniffiLib.INSTANCE.ffi_livekit_uniffi_rust_future_poll_void(handle, cb, data);
    }
}
