/*
 * Turns the byte produced by the is-open future into a Boolean through FfiConverterBoolean. The
 * generic invoke accepts any Number and narrows it with byteValue before lifting.
 */
package io.livekit.uniffi;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;

final class IsOpenResultLifter extends Lambda implements Function1 {
    public static final IsOpenResultLifter INSTANCE = new IsOpenResultLifter();

    public IsOpenResultLifter() {
        super(1);
    }

    @Override
    public Object invoke(Object it) {
        return invoke(((Number) it).byteValue());
    }

    @NotNull
    public final Boolean invoke(byte it) {
        return FfiConverterBoolean.INSTANCE.lift(it);
    }
}
