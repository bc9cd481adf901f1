package unnamed;

/** Stand-in for Jetpack Compose's Spacer (renamed ms3) under the alias ms3 (hands on to the canonical stand-in). */
public final class ms3 {
    public static void a(bw0 c, Object m) {
        Layouts.spacer(c, m);
    }

    private ms3() {
    }
}
