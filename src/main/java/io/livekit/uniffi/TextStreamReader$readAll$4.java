/*
 * Completion step for the async readAll call: given the future handle and a status object, it
 * takes the finished result from native code as a RustBuffer.
 */
package io.livekit.uniffi;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class TextStreamReader$readAll$4 extends Lambda implements Function2<Long, UniffiRustCallStatus, RustBuffer.ByValue> {

    public static final TextStreamReader$readAll$4 INSTANCE = new TextStreamReader$readAll$4();

    public TextStreamReader$readAll$4() {
        super(2);
    }

    @Override
    public RustBuffer.ByValue invoke(Long handle, UniffiRustCallStatus status) {
        // Unboxes the handle and forwards to the primitive overload, passing the status through
        // unchanged.
        return invoke(handle.longValue(), status);
    }

    public final RustBuffer.ByValue invoke(long handle, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_livekit_uniffi_rust_future_complete_rust_buffer(handle, status);
    }
}
