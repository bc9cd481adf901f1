/*
 * Lift step for the async next call: it turns the completed buffer into a String through the
 * optional-string converter, so the result may be null.
 */
package io.livekit.uniffi;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class TextStreamReader$next$6 extends Lambda implements Function1<RustBuffer.ByValue, String> {

    public static final TextStreamReader$next$6 INSTANCE = new TextStreamReader$next$6();

    public TextStreamReader$next$6() {
        super(1);
    }

    @Override
    public final String invoke(RustBuffer.ByValue it) {
        return FfiConverterOptionalString.INSTANCE.lift(it);
    }
}
