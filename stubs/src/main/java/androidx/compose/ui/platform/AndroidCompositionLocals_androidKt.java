package androidx.compose.ui.platform;

import unnamed.CompositionKey;

/**
 * Stand-in for Jetpack Compose's androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
 * under its real name (some files import it): hands on to the renamed stand-in's locals.
 */
public final class AndroidCompositionLocals_androidKt {
    /** LocalConfiguration and LocalContext under their obfuscated field names. */
    public static final CompositionKey a = unnamed.AndroidCompositionLocals_androidKt.a;
    public static final CompositionKey b = unnamed.AndroidCompositionLocals_androidKt.b;

    private AndroidCompositionLocals_androidKt() {
    }

    public static CompositionKey getLocalContext() {
        return unnamed.AndroidCompositionLocals_androidKt.getLocalContext();
    }

    public static CompositionKey getLocalConfiguration() {
        return unnamed.AndroidCompositionLocals_androidKt.getLocalConfiguration();
    }

    public static CompositionKey getLocalView() {
        return unnamed.AndroidCompositionLocals_androidKt.getLocalView();
    }
}
