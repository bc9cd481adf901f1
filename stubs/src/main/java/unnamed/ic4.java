// Stand-in for AndroidX core's WindowInsetsControllerCompat.Impl under its obfuscated name: c sets
// light navigation bars, d light status bars.
package unnamed;

public abstract class ic4 extends SystemBarAppearance {
    public abstract void c(boolean light);

    public abstract void d(boolean light);

    @Override
    public void setLightStatusBars(boolean light) {
        d(light);
    }

    @Override
    public void setLightNavigationBars(boolean light) {
        c(light);
    }

    // Also the renamed Compose scroll helpers the screens call through this name:
    // a rememberScrollState, b verticalScroll, e verticalScroll.
    public static ScrollState a(bw0 c) {
        return Remember.scrollState(c);
    }

    public static Modifier2 b(Object m, Object state, boolean reverse) {
        // This stub ignores reverse, unlike Compose's verticalScroll, where reverseScrolling flips
        // the direction.
        return Mods.verticalScroll(m, state);
    }

    public static Modifier2 e(Object m, Object state) {
        return Mods.verticalScroll(m, state);
    }
}
