// Stand-in for Firebase's com.google.firebase.FirebaseCommonRegistrar, as far as the renamed code
// calls it: the version extractors of its library-version components (DispatchHelper ids 26-28 and
// the default), each reading one value about the app and the device from a Context.
package com.google.firebase;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

public final class FirebaseCommonRegistrar {
    private FirebaseCommonRegistrar() {
    }

    /** The app's target SDK version, or "" when unknown. */
    public static String a(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        return info != null ? String.valueOf(info.targetSdkVersion) : "";
    }

    /** The app's minimum SDK version, or "" when unknown. */
    public static String b(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        // Read without the SDK 24 check Firebase makes before reading minSdkVersion.
        return info != null ? String.valueOf(info.minSdkVersion) : "";
    }

    /** The device platform: "tv", "watch", "auto", "embedded", or "" for a phone or tablet. */
    public static String c(Context context) {
        PackageManager pm = context.getPackageManager();
        if (pm.hasSystemFeature(PackageManager.FEATURE_TELEVISION)) return "tv";
        if (pm.hasSystemFeature(PackageManager.FEATURE_WATCH)) return "watch";
        if (pm.hasSystemFeature(PackageManager.FEATURE_AUTOMOTIVE)) return "auto";
        if (Build.VERSION.SDK_INT >= 26 && pm.hasSystemFeature(PackageManager.FEATURE_EMBEDDED)) return "embedded";
        return "";
    }

    /** The package that installed the app, or "" when unknown. */
    public static String d(Context context) {
        String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        // Returned as it is; Firebase's own extractor replaces spaces and slashes with
        // underscores.
        return installer != null ? installer : "";
    }
}
