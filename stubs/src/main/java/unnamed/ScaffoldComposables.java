package unnamed;

/** Stand-in for Jetpack Compose's Scaffold layout (topBar, content with its padding, snackbar, floating action button, bottomBar) under the alias ScaffoldComposables (hands on to the canonical stand-in). */
public final class ScaffoldComposables {
    public static void scaffoldLayout(int fabPosition, Object topBar, Object content, Object snackbar, Object fab, Object insets, Object bottomBar, bw0 c, int changed) {
        // fabPosition and insets are dropped; Compose's Scaffold uses both.
        Material.scaffold(c, topBar, content, snackbar, fab, bottomBar);
    }

    private ScaffoldComposables() {
    }
}
