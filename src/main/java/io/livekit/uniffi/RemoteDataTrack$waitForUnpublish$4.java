/*
 * Completion step that waitForUnpublish hands to uniffiRustCallAsync, held as a stateless
 * singleton. It calls the native void completion function, so there is no result to return beyond
 * Unit.
 */
package io.livekit.uniffi;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class RemoteDataTrack$waitForUnpublish$4 extends Lambda<Unit> implements Function2<Long, UniffiRustCallStatus, Unit> {
    public static final RemoteDataTrack$waitForUnpublish$4 INSTANCE = new RemoteDataTrack$waitForUnpublish$4();

    public RemoteDataTrack$waitForUnpublish$4() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Long futureHandle, UniffiRustCallStatus status) {
        invoke(futureHandle.longValue(), status);
        return Unit.INSTANCE;
    }

    /**
     * The boxed overload above unboxes the handle and returns Unit for the Function2 contract.
     */
    public final void invoke(long futureHandle, UniffiRustCallStatus status) {
        UniffiLib.INSTANCE.ffi_livekit_uniffi_rust_future_complete_void(futureHandle, status);
    }
}
