/*
 * Produces the value a finished write hands back to its caller. The write future yields Unit, so
 * invoke only casts its argument to Unit and returns Unit, with nothing to convert.
 */
package io.livekit.uniffi;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;

final class WriteResultLifter extends Lambda implements Function1 {
    public static final WriteResultLifter INSTANCE = new WriteResultLifter();

    public WriteResultLifter() {
        super(1);
    }

    @Override
    public Object invoke(Object it) {
        invoke((Unit) it);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull Unit it) {
        // A Unit result carries nothing to lift.
    }
}
