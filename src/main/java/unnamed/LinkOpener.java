/*
 * A static wrapper that passes the context and link straight to
 * BrowserLauncher.openInExternalBrowser, with no checks of its own.
 */
package unnamed;

import android.content.Context;

/** Opens an attachment's remote link outside the app, through BrowserLauncher's browser choice. */
public final class LinkOpener {
    private LinkOpener() {
    }

    public static void open(Context context, String url) {
        BrowserLauncher.openInExternalBrowser(context, url);
    }
}
