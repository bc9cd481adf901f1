/*
 * Free step for the async next call: it releases the native future for the given handle once the
 * await is over.
 */
package io.livekit.uniffi;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class TextStreamReader$next$5 extends Lambda implements Function1<Long, Unit> {

    public static final TextStreamReader$next$5 INSTANCE = new TextStreamReader$next$5();

    public TextStreamReader$next$5() {
        super(1);
    }

    @Override
    public Unit invoke(Long it) {
        // Unboxes the handle and returns Unit after the native free.
        invoke(it.longValue());
        return Unit.INSTANCE;
    }

    public final void invoke(long it) {
        UniffiLib.INSTANCE.ffi_livekit_uniffi_rust_future_free_rust_buffer(it);
    }
}
