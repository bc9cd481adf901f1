/*
 * Looks up the KeyguardManager system service and asks whether the device has a secure lock set.
 */
package unnamed;

import android.app.KeyguardManager;
import android.content.Context;

public abstract class KeyguardHelper {

    public static KeyguardManager keyguardManager(Context context) {
        return context.getSystemService(KeyguardManager.class);
    }

    public static boolean isDeviceSecure(KeyguardManager km) {
        return km.isDeviceSecure();
    }
}
