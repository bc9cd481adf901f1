/*
 * Polls the Rust future behind the is-open call, as a three-argument function for the shared async
 * driver. It uses the i8 poll entry point, since this future yields a single byte rather than
 * nothing; the handle and data are unboxed from Number.
 */
package io.livekit.uniffi;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;
import org.jetbrains.annotations.NotNull;

final class IsOpenPollFunction extends Lambda implements Function3 {
    public static final IsOpenPollFunction INSTANCE = new IsOpenPollFunction();

    public IsOpenPollFunction() {
        super(3);
    }

    @Override
    public Object invoke(Object handle, Object cb, Object data) {
        invoke(((Number) handle).longValue(), (UniffiRustFutureContinuationCallback) cb, ((Number) data).longValue());
        return Unit.INSTANCE;
    }

    public final void invoke(long handle, @NotNull UniffiRustFutureContinuationCallback cb, long data) {
        UniffiLib.INSTANCE.ffi_livekit_uniffi_rust_future_poll_i8(handle, cb, data);
    }
}
