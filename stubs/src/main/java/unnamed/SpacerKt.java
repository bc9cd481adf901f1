package unnamed;

/** Stand-in for Jetpack Compose's Spacer under the alias SpacerKt (hands on to the canonical stand-in). */
public final class SpacerKt {
    public static void Spacer(bw0 c, Object m) {
        Layouts.spacer(c, m);
    }

    public static void spacer(bw0 c, Object m) {
        Layouts.spacer(c, m);
    }

    private SpacerKt() {
    }
}
