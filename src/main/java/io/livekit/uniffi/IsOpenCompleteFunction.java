/*
 * Completes the Rust future behind the is-open call and returns its one-byte result, boxed as
 * Byte. The generic invoke returns that Byte unchanged, and IsOpenResultLifter later turns it into
 * a Boolean.
 */
package io.livekit.uniffi;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import org.jetbrains.annotations.NotNull;

final class IsOpenCompleteFunction extends Lambda implements Function2 {
    public static final IsOpenCompleteFunction INSTANCE = new IsOpenCompleteFunction();

    public IsOpenCompleteFunction() {
        super(2);
    }

    @NotNull
    public final Byte invoke(long handle, @NotNull UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_livekit_uniffi_rust_future_complete_i8(handle, status);
    }

    @Override
    public Object invoke(Object handle, Object status) {
        return invoke(((Number) handle).longValue(), (UniffiRustCallStatus) status);
    }
}
