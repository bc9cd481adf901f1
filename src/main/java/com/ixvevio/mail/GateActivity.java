/*
 * Launch gate that supplies the shared release-check base class with fixed settings and screens
 * the incoming link first. Drop links, file-page links, and own-domain links to meeting paths or
 * with a token fragment are handed elsewhere and finish the activity; all other intents go
 * straight to the base onCreate.
 */
package com.ixvevio.mail;

import android.net.Uri;
import android.os.Bundle;

import com.ixvevio.update.ReleaseGateActivity;

import unnamed.BrowserLauncher;
import unnamed.SecureAttachments;

public final class GateActivity extends ReleaseGateActivity {
    @Override // com.ixvevio.update.ReleaseGateActivity
    public final Class launchActivityClass() {
        return MainActivity.class;
    }

    @Override // com.ixvevio.update.ReleaseGateActivity
    public final String defaultLaunchUrl() {
        return "https://mail.acme.example/";
    }

    @Override // com.ixvevio.update.ReleaseGateActivity
    public final String releaseAppId() {
        return "acme-mail";
    }

    @Override // com.ixvevio.update.ReleaseGateActivity
    public final String releaseManifestUrl() {
        return "https://mail.acme.example/releases/android/mail-control.json";
    }

    @Override // com.ixvevio.update.ReleaseGateActivity
    public final String releaseEventUrl() {
        return "https://node2.mirror.example/app-releases/android/events";
    }

    @Override // com.ixvevio.update.ReleaseGateActivity
    public final String productName() {
        return "Mail";
    }

    @Override // com.ixvevio.update.ReleaseGateActivity
    public final void onCreate(Bundle bundle) {
        // This is null when there is no intent or the intent has no data, and the drop-link test
        // is then skipped.
        Uri uri = getIntent() == null ? null : getIntent().getData();
        if (uri != null && SecureAttachments.isDropLink(uri)) {
            try {
                BrowserLauncher.openInExternalBrowser(this, uri.toString());
            } catch (Exception ignored) {
            }
            // finish runs before super.onCreate, so the base class still does its setup on an
            // activity already marked as finishing; each diverted branch uses this order.
            finish();
            super.onCreate(bundle);
            return;
        }
        if (SecureAttachments.isFilePageLink(uri)) {
            try {
                // Only file-page links that carry a link key go to the attachment handler; links
                // without a key go straight to the browser.
                if (SecureAttachments.hasLinkKey(uri)) {
                    SecureAttachments.open(this, uri.toString());
                } else {
                    BrowserLauncher.openInExternalBrowser(this, uri.toString());
                }
            } catch (Exception e) {
                // Any failure, including one from the attachment handler, falls back to the
                // browser once, and a failure there is ignored.
                try {
                    BrowserLauncher.openInExternalBrowser(this, uri.toString());
                } catch (Exception ignored) {
                }
            }
            finish();
            super.onCreate(bundle);
            return;
        }
        if (uri != null) {
            // A missing host becomes empty, which matches none of the own-domain tests.
            String host = uri.getHost() == null ? "" : uri.getHost().toLowerCase();
            // Any subdomain of the app's own domain passes through the suffix test.
            boolean isOwnHost = host.equals("mail.acme.example") || host.equals("sandbox.acme.example") || host.endsWith(".acme.example");
            if (isOwnHost) {
                // Meeting links and links carrying a token fragment open outside the app
                boolean openExternally = (uri.getPath() == null ? "" : uri.getPath().toLowerCase()).startsWith("/meet");
                // A fragment such as view&token=1 fails the starts-with test but passes the
                // contains test, so it still opens externally.
                if (((uri.getFragment() == null || !uri.getFragment().startsWith("token=")) ? false : true) || (uri.getFragment() != null && uri.getFragment().contains("token="))) {
                    openExternally = true;
                }
                if (openExternally) {
                    try {
                        BrowserLauncher.openInExternalBrowser(this, uri.toString());
                    } catch (Exception ignored) {
                    }
                    finish();
                    super.onCreate(bundle);
                    return;
                }
            }
        }
        // Links that are not diverted, including those for other hosts, reach the normal gate
        // flow.
        super.onCreate(bundle);
    }
}
