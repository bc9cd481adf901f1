/*
 * Free step that subscribeWithOptions hands to uniffiRustCallAsync, held as a stateless singleton.
 * It releases the native u64 future behind the handle.
 */
package io.livekit.uniffi;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class RemoteDataTrack$subscribeWithOptions$5 extends Lambda<Unit> implements Function1<Long, Unit> {
    public static final RemoteDataTrack$subscribeWithOptions$5 INSTANCE = new RemoteDataTrack$subscribeWithOptions$5();

    public RemoteDataTrack$subscribeWithOptions$5() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Long futureHandle) {
        invoke(futureHandle.longValue());
        return Unit.INSTANCE;
    }

    /**
     * The boxed overload unboxes the handle and returns Unit, so the class can act as a Function1.
     */
    public final void invoke(long futureHandle) {
        UniffiLib.INSTANCE.ffi_livekit_uniffi_rust_future_free_u64(futureHandle);
    }
}
