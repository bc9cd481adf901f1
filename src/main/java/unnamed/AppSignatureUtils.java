/*
 * Reads the signing certificates of the running app from the package manager and turns each into
 * an uppercase, colon-separated SHA-1 fingerprint. getSignatureSha1List does the lookup and
 * hashing. getFirstSignatureSha1 picks its first entry or a placeholder. getSignInErrorMessage
 * puts the package name and that fingerprint into a setup hint.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Locale;

public abstract class AppSignatureUtils {
    /**
     * Any exception during lookup or hashing is swallowed, so the caller gets the fingerprints
     * gathered before it, possibly none, and never an exception.
     */
    public static ArrayList getSignatureSha1List(Context context) {
        Signature[] signingCertificateHistory;
        ArrayList arrayList = new ArrayList();
        try {
            PackageManager packageManager = context.getPackageManager();
            String packageName = context.getPackageName();
            if (Build.VERSION.SDK_INT >= 28) {
                SigningInfo signingInfo = packageManager.getPackageInfo(packageName, 134217728).signingInfo;
                if (signingInfo == null) {
                    return arrayList;
                }
                // With several signers the current APK signers are used; with one signer its
                // certificate history is used.
                signingCertificateHistory = signingInfo.hasMultipleSigners() ? signingInfo.getApkContentsSigners() : signingInfo.getSigningCertificateHistory();
            } else {
                signingCertificateHistory = packageManager.getPackageInfo(packageName, 64).signatures;
            }
            if (signingCertificateHistory != null) {
                MessageDigest messageDigest = MessageDigest.getInstance("SHA-1");
                for (Signature signature : signingCertificateHistory) {
                    byte[] digest = messageDigest.digest(signature.toByteArray());
                    StringBuilder sb = new StringBuilder(digest.length * 3);
                    // Each byte is masked to 0..255 and printed as two uppercase hex digits joined
                    // by colons, so bytes 0xAB and 0x0C give "AB:0C", and a 20-byte digest gives
                    // 59 characters.
                    for (int i = 0; i < digest.length; i++) {
                        if (i > 0) {
                            sb.append(':');
                        }
                        sb.append(String.format(Locale.US, "%02X", Integer.valueOf(digest[i] & 255)));
                    }
                    arrayList.add(sb.toString());
                    messageDigest.reset();
                }
            }
        } catch (Exception unused) {
        }
        return arrayList;
    }

    public static String getFirstSignatureSha1(Context context) {
        ArrayList signatureSha1List = getSignatureSha1List(context);
        // An empty list, including one left by a failed lookup, yields the fixed placeholder text.
        return signatureSha1List.isEmpty() ? "(unavailable on this device)" : (String) signatureSha1List.get(0);
    }

    public static String getSignInErrorMessage(Context context) {
        String packageName = context.getPackageName();
        String firstSignatureSha1 = getFirstSignatureSha1(context);
        return "Google Sign-In status 10 means Android OAuth is not registered yet. In Google Cloud → Credentials create an Android OAuth client for package " + packageName + " with SHA-1 " + firstSignatureSha1 + ". Enable Drive API, wait a few minutes, then try Connect again. Open Settings → Private Google Drive → Setup help for full steps.";
    }
}
