// Stand-in for AndroidX biometric's BiometricManager.DefaultInjector (renamed BiometricInjector):
// the platform services a BiometricManager reads.
package unnamed;

import android.content.Context;

public class BiometricInjector {
    public final Context context;

    public BiometricInjector(Context context) {
        this.context = context;
    }
}
