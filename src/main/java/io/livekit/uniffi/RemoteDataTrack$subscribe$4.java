/*
 * Completion step that subscribe hands to uniffiRustCallAsync, held as a stateless singleton. It
 * returns the u64 value that the native future produced.
 */
package io.livekit.uniffi;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class RemoteDataTrack$subscribe$4 extends Lambda<Long> implements Function2<Long, UniffiRustCallStatus, Long> {
    public static final RemoteDataTrack$subscribe$4 INSTANCE = new RemoteDataTrack$subscribe$4();

    public RemoteDataTrack$subscribe$4() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Long invoke(Long futureHandle, UniffiRustCallStatus status) {
        return invoke(futureHandle.longValue(), status);
    }

    /**
     * The status object goes to the native call unchanged; the boxed overload above only unboxes
     * the handle.
     */
    public final Long invoke(long futureHandle, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.ffi_livekit_uniffi_rust_future_complete_u64(futureHandle, status);
    }
}
