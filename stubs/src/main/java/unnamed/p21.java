package unnamed;

/** Stand-in for Jetpack Compose's Icon (renamed p21) under the alias p21 (hands on to the canonical stand-in). */
public final class p21 {
    public static void a(Object image, String contentDescription, Object modifier, long tint, bw0 c, int changed, int mask) {
        IconKt.Icon(image, contentDescription, modifier, tint, c, changed, mask);
    }

    private p21() {
    }
}
