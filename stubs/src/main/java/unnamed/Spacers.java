package unnamed;

/** Stand-in for Jetpack Compose's Spacer under the alias Spacers (hands on to the canonical stand-in). */
public final class Spacers {
    public static void spacer(bw0 c, Object m) {
        Layouts.spacer(c, m);
    }

    private Spacers() {
    }
}
