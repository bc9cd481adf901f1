/*
 * Completes the void Rust future behind the write call, as a two-argument function for the shared
 * async driver. The handle is unboxed from Number and the status is cast, and the native call
 * records any failure in that status.
 */
package io.livekit.uniffi;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import org.jetbrains.annotations.NotNull;

final class WriteCompleteFunction extends Lambda implements Function2 {
    public static final WriteCompleteFunction INSTANCE = new WriteCompleteFunction();

    public WriteCompleteFunction() {
        super(2);
    }

    @Override
    public Object invoke(Object handle, Object status) {
        invoke(((Number) handle).longValue(), (UniffiRustCallStatus) status);
        return Unit.INSTANCE;
    }

    public final void invoke(long handle, @NotNull UniffiRustCallStatus status) {
        UniffiLib.INSTANCE.ffi_livekit_uniffi_rust_future_complete_void(handle, status);
    }
}
