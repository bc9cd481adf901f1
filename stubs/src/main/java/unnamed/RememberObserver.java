package unnamed;

/** Stand-in for Jetpack Compose's RememberObserver: told when a remembered value enters or leaves the composition. */
public interface RememberObserver {
    void onRemembered();

    /**
     * This stub has no onAbandoned, unlike Compose's interface.
     */
    void onForgotten();
}
