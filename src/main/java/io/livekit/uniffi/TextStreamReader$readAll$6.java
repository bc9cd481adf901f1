/*
 * Lift step for the async readAll call: unlike next, it lifts the buffer with the plain string
 * converter rather than the optional one.
 */
package io.livekit.uniffi;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class TextStreamReader$readAll$6 extends Lambda implements Function1<RustBuffer.ByValue, String> {

    public static final TextStreamReader$readAll$6 INSTANCE = new TextStreamReader$readAll$6();

    public TextStreamReader$readAll$6() {
        super(1);
    }

    @Override
    public final String invoke(RustBuffer.ByValue it) {
        return FfiConverterString.INSTANCE.lift(it);
    }
}
