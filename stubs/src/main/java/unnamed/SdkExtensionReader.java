package unnamed;

import android.os.ext.SdkExtensions;

/**
 * Stand-in for AndroidX core's SdkExtensions helper (renamed SdkExtensionReader): reads the
 * platform's extension version for an SDK level (API 30 and above).
 */
public final class SdkExtensionReader {
    private SdkExtensionReader() {
    }

    public static int readVersion(int sdk) {
        return SdkExtensions.getExtensionVersion(sdk);
    }
}
