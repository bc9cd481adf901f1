/*
 * Lift step that subscribe hands to uniffiRustCallAsync, held as a stateless singleton. It turns
 * the u64 from the completed future into a DataTrackStream through
 * FfiConverterTypeDataTrackStream.
 */
package io.livekit.uniffi;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class RemoteDataTrack$subscribe$6 extends Lambda<DataTrackStream> implements Function1<Long, DataTrackStream> {
    public static final RemoteDataTrack$subscribe$6 INSTANCE = new RemoteDataTrack$subscribe$6();

    public RemoteDataTrack$subscribe$6() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public DataTrackStream invoke(Long streamHandle) {
        return invoke(streamHandle.longValue());
    }

    /**
     * The boxed overload only unboxes the Long before this conversion runs.
     */
    public final DataTrackStream invoke(long streamHandle) {
        return FfiConverterTypeDataTrackStream.INSTANCE.lift(streamHandle);
    }
}
