/*
 * Opens an http or https link in an external app rather than in this one. It gathers candidate
 * packages from a fixed list of known browsers plus whatever the package manager reports can view
 * the link, puts the known browsers first, and tries each with an intent pinned to that package
 * until one resolves and starts. If none starts, links on one fixed domain fail with
 * ActivityNotFoundException, while others fall back to an unpinned view intent. Blank input and
 * other schemes raise IllegalArgumentException.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

public abstract class BrowserLauncher {
    /**
     * Known browser packages; their order here is the order in which they are tried.
     */
    public static final List<String> browserPackages = Arrays.asList(new String[]{"com.android.chrome", "com.chrome.beta", "com.chrome.dev", "com.google.android.apps.chrome", "org.mozilla.firefox", "org.mozilla.firefox_beta", "com.microsoft.emmx", "com.sec.android.app.sbrowser", "com.opera.browser", "com.brave.browser", "com.duckduckgo.mobile.android", "com.android.browser"});

    public static void openInExternalBrowser(Context context, String meetingUrl) {
        if (context == null || meetingUrl == null || meetingUrl.trim().isEmpty()) {
            throw new IllegalArgumentException("Meeting link is empty.");
        }
        Uri uri = Uri.parse(meetingUrl.trim());
        // Lower-casing makes the scheme check case-insensitive, so HTTPS passes; a link with no
        // scheme gets an empty string and is rejected at the end.
        String scheme = uri.getScheme() == null ? "" : uri.getScheme().toLowerCase(Locale.US);
        if ("https".equals(scheme) || "http".equals(scheme)) {
            Intent browserIntent = new Intent("android.intent.action.VIEW", uri);
            browserIntent.addCategory("android.intent.category.BROWSABLE");
            browserIntent.addFlags(268435456);
            browserIntent.addFlags(67108864);
            String currentPackage = context.getPackageName();
            PackageManager packageManager = context.getPackageManager();
            // Insertion-ordered set, so duplicates reported by the query are dropped. Known
            // entries go in without the own-package filter, which is why the loop below checks
            // again.
            LinkedHashSet<String> candidatePackages = new LinkedHashSet();
            candidatePackages.addAll(browserPackages);
            List<ResolveInfo> resolved;
            try {
                // A failing query counts as finding no handlers, leaving only the known list.
                resolved = packageManager.queryIntentActivities(browserIntent, 196608);
            } catch (Exception ignored) {
                resolved = new ArrayList<>();
            }
            for (ResolveInfo info : resolved) {
                ActivityInfo activityInfo = info.activityInfo;
                if (activityInfo != null) {
                    String packageName = activityInfo.packageName;
                    // Skips this app and any package whose name starts with its name plus a dot.
                    if (packageName != null && !packageName.equals(currentPackage) && !packageName.startsWith(currentPackage + ".")) {
                        candidatePackages.add(packageName);
                    }
                }
            }
            // Known browsers first, in their listed order, then any other handlers found.
            ArrayList<String> packageOrder = new ArrayList<>();
            for (String packageName : browserPackages) {
                if (candidatePackages.contains(packageName)) {
                    packageOrder.add(packageName);
                }
            }
            for (String packageName : candidatePackages) {
                if (!packageOrder.contains(packageName)) {
                    packageOrder.add(packageName);
                }
            }
            RuntimeException lastFailure = null;
            for (String packageName : packageOrder) {
                if (packageName.equals(currentPackage) || packageName.startsWith(currentPackage + ".")) {
                    continue;
                }
                try {
                    Intent directIntent = new Intent("android.intent.action.VIEW", uri);
                    directIntent.addCategory("android.intent.category.BROWSABLE");
                    directIntent.addFlags(268435456);
                    directIntent.setPackage(packageName);
                    // A package that is not installed or cannot view the link resolves to null and
                    // is skipped; a RuntimeException from resolving or starting is kept and the
                    // next package is tried.
                    if (directIntent.resolveActivity(packageManager) != null) {
                        context.startActivity(directIntent);
                        return;
                    }
                } catch (RuntimeException browserError) {
                    lastFailure = browserError;
                }
            }
            String host = uri.getHost() == null ? "" : uri.getHost().toLowerCase(Locale.US);
            // For this domain no unpinned fallback is tried; the last per-package failure, if any,
            // becomes the cause.
            if (host.equals("mail.corp.example") || host.endsWith(".mail.corp.example") || host.endsWith(".corp.example")) {
                ActivityNotFoundException failure = new ActivityNotFoundException("No external browser available to open the Corp meeting.");
                if (lastFailure != null) {
                    failure.initCause(lastFailure);
                }
                throw failure;
            }
            try {
                // Unpinned, so the system may pick any matching handler. If it fails, an earlier
                // per-package failure is rethrown in preference to this one.
                context.startActivity(browserIntent);
            } catch (RuntimeException fallbackError) {
                if (lastFailure != null) {
                    throw lastFailure;
                }
                throw fallbackError;
            }
            return;
        }
        throw new IllegalArgumentException("Meeting link must be https.");
    }
}
