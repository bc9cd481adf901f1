// Stand-in for AndroidX activity's SystemBarStyle.auto (renamed BarStyle): a light and a dark scrim,
// chosen by the dark-mode detection.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class BarStyle {
    public final int lightScrim;
    public final int darkScrim;
    public final Function1 detectDarkMode;
    /** Configuration.UI_MODE_NIGHT_UNDEFINED: follow the system (auto). */
    public final int nightMode = 0;

    public BarStyle(int lightScrim, int darkScrim, Function1 detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.detectDarkMode = detectDarkMode;
    }

    public int getScrim(boolean isDark) {
        return isDark ? darkScrim : lightScrim;
    }

    /** In auto mode the system enforces contrast, so the bar itself stays transparent. */
    public int getScrimWithEnforcedContrast(boolean isDark) {
        return nightMode == 0 ? 0 : getScrim(isDark);
    }
}
