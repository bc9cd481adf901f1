// Stand-in for AndroidX core's androidx.core.view.WindowInsetsCompat (renamed WindowInsetsCompat):
// wraps the platform WindowInsets; callers read insets through the public impl field.
package unnamed;

import android.view.WindowInsets;

public final class WindowInsetsCompat {
    public final Impl impl;

    public WindowInsetsCompat(WindowInsets insets) {
        this.impl = new Impl(insets);
    }

    public WindowInsets toWindowInsets() {
        return impl.platform;
    }

    /** The compat type bits (androidx WindowInsetsCompat.Type) as platform WindowInsets.Type bits. */
    public static int toPlatformTypes(int typeMask) {
        // This stub calls WindowInsets.Type directly, so it needs API 30, and API 34 once bit 512
        // (systemOverlays) is set; AndroidX computes the insets itself below API 30.
        int result = 0;
        if ((typeMask & 1) != 0) result |= WindowInsets.Type.statusBars();
        if ((typeMask & 2) != 0) result |= WindowInsets.Type.navigationBars();
        if ((typeMask & 4) != 0) result |= WindowInsets.Type.captionBar();
        if ((typeMask & 8) != 0) result |= WindowInsets.Type.ime();
        if ((typeMask & 16) != 0) result |= WindowInsets.Type.systemGestures();
        if ((typeMask & 32) != 0) result |= WindowInsets.Type.mandatorySystemGestures();
        if ((typeMask & 64) != 0) result |= WindowInsets.Type.tappableElement();
        if ((typeMask & 128) != 0) result |= WindowInsets.Type.displayCutout();
        if ((typeMask & 512) != 0) result |= WindowInsets.Type.systemOverlays();
        return result;
    }

    public static final class Impl {
        final WindowInsets platform;

        Impl(WindowInsets platform) {
            this.platform = platform;
        }

        /** Insets of the given compat type mask, e.g. 519 for the system bars and overlays. */
        public Insets getInsets(int typeMask) {
            return Insets.of(platform.getInsets(toPlatformTypes(typeMask)));
        }
    }
}
