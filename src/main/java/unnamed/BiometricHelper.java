/*
 * Static wrappers around the platform BiometricManager: one fetches the service from a Context,
 * and the other returns its canAuthenticate status code.
 */
package unnamed;

import android.content.Context;
import android.hardware.biometrics.BiometricManager;

public abstract class BiometricHelper {

   public static BiometricManager getBiometricManager(Context context) {
      return context.getSystemService(BiometricManager.class);
   }

   public static int canAuthenticate(BiometricManager biometricManager) {
      BiometricManager biometricManager2 = biometricManager;
      return biometricManager2.canAuthenticate();
   }
}
