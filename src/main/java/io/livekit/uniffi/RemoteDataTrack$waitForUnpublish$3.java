/*
 * Poll step that waitForUnpublish hands to uniffiRustCallAsync, held as a stateless singleton. It
 * passes the native future handle, the continuation callback and that callback's data to the
 * native void poll function, since this future carries no value.
 */
package io.livekit.uniffi;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

final class RemoteDataTrack$waitForUnpublish$3 extends Lambda<Unit> implements Function3<Long, UniffiRustFutureContinuationCallback, Long, Unit> {
    public static final RemoteDataTrack$waitForUnpublish$3 INSTANCE = new RemoteDataTrack$waitForUnpublish$3();

    public RemoteDataTrack$waitForUnpublish$3() {
        super(3);
    }

    @Override // kotlin.jvm.functions.Function3
    public Unit invoke(Long futureHandle, UniffiRustFutureContinuationCallback callback, Long callbackData) {
        // Unboxes both Long arguments and returns Unit, so the typed overload below can serve as a
        // Kotlin Function3.
        invoke(futureHandle.longValue(), callback, callbackData.longValue());
        return Unit.INSTANCE;
    }

    public final void invoke(long futureHandle, UniffiRustFutureContinuationCallback callback, long callbackData) {
        UniffiLib.INSTANCE.ffi_livekit_uniffi_rust_future_poll_void(futureHandle, callback, callbackData);
    }
}
