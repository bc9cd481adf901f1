/*
 * Frees the void Rust future behind the write call, given its handle boxed as a Number, as the
 * free step that TextStreamWriter passes for each write.
 */
package io.livekit.uniffi;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class WriteFreeFunction extends Lambda implements Function1 {
    public static final WriteFreeFunction INSTANCE = new WriteFreeFunction();

    public WriteFreeFunction() {
        super(1);
    }

    @Override
    public Object invoke(Object it) {
        invoke(((Number) it).longValue());
        return Unit.INSTANCE;
    }

    public final void invoke(long it) {
        UniffiLib.INSTANCE.ffi_livekit_uniffi_rust_future_free_void(it);
    }
}
