/*
 * Turns the close-with-reason future's result into the caller's value. Since that result is Unit,
 * invoke only casts the argument, which fails with ClassCastException on any non-Unit object, and
 * yields Unit.
 */
package io.livekit.uniffi;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;

final class CloseWithReasonResultLifter extends Lambda implements Function1 {
    public static final CloseWithReasonResultLifter INSTANCE = new CloseWithReasonResultLifter();

    public CloseWithReasonResultLifter() {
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
