// Stand-in for AndroidX biometric's BiometricManager.DefaultInjector under its obfuscated name.
package unnamed;

import android.content.Context;

public final class di extends BiometricInjector {
    public di(Context context) {
        super(context);
    }
}
