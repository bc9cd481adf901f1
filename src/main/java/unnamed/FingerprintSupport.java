/*
 * Reports whether the PackageManager declares the android.hardware.fingerprint system feature.
 */
package unnamed;

import android.content.pm.PackageManager;

public abstract class FingerprintSupport {

    public static boolean hasFingerprintHardware(PackageManager pm) {
        return pm.hasSystemFeature("android.hardware.fingerprint");
    }
}
