package unnamed;

/** Stand-in for Jetpack Compose's Spacer (and HorizontalDivider) under the alias Spacers (hands on to the canonical stand-in). */
public final class Spacers {
    public static void spacer(bw0 c, Object m) {
        Layouts.spacer(c, m);
    }

    /** The divider form the code also calls through this alias: HorizontalDivider(modifier, thickness, color). */
    public static void spacer(Object modifier, float thickness, long color, bw0 c, int changed, int mask) {
        Dividers.divider(modifier, thickness, color, c, changed, mask);
    }

    private Spacers() {
    }
}
