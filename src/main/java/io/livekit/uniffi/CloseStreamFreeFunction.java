/*
 * Frees the void Rust future behind the close-stream call, given its handle boxed as a Number, as
 * the free step that TextStreamWriter passes to the async driver.
 */
package io.livekit.uniffi;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class CloseStreamFreeFunction extends Lambda implements Function1 {
    public static final CloseStreamFreeFunction INSTANCE = new CloseStreamFreeFunction();

    public CloseStreamFreeFunction() {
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
