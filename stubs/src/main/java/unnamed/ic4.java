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
}
