/*
 * When the class loads on SDK 30 or newer, it reads the extension versions for four keys through
 * SdkExtensionReader and discards the results; LEVEL always stays zero.
 */
package unnamed;

import android.os.Build;

public abstract class ExtensionLevels {
    public static final int LEVEL = 0;

    static {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 30) {
            SdkExtensionReader.readVersion(30);
        }
        if (sdkInt >= 30) {
            SdkExtensionReader.readVersion(31);
        }
        if (sdkInt >= 30) {
            SdkExtensionReader.readVersion(33);
        }
        if (sdkInt >= 30) {
            SdkExtensionReader.readVersion(1000000);
        }
    }
}
