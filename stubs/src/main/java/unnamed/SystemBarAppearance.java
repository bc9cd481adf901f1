// Stand-in for AndroidX core's WindowInsetsControllerCompat as ReleaseGateActivity uses it (renamed
// SystemBarAppearance): light or dark status and navigation bar icons.
package unnamed;

public abstract class SystemBarAppearance {
    public abstract void setLightStatusBars(boolean light);

    public abstract void setLightNavigationBars(boolean light);
}
