/*
 * Lift step for waitForUnpublish, a stateless singleton given to uniffiRustCallAsync, that takes
 * the Unit completion result and returns Unit.
 */
package io.livekit.uniffi;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class RemoteDataTrack$waitForUnpublish$6 extends Lambda<Object> implements Function1<Object, Object> {
    public static final RemoteDataTrack$waitForUnpublish$6 INSTANCE = new RemoteDataTrack$waitForUnpublish$6();

    public RemoteDataTrack$waitForUnpublish$6() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object unit) {
        // The erased Object signature lets uniffiRustCallAsync call it generically; the argument
        // is cast to Unit first.
        invoke((Unit) unit);
        return Unit.INSTANCE;
    }

    public final void invoke(Unit unit) {
        // The future yields no value, so there is nothing to convert.
    }
}
