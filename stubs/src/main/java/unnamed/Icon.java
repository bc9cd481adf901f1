package unnamed;

/** Stand-in for Jetpack Compose's Icon under the alias Icon (hands on to the canonical stand-in). */
public final class Icon {
    public static void m299Iconww6aTOc(Object image, String contentDescription, Object modifier, long tint, bw0 c, int changed, int mask) {
        IconKt.Icon(image, contentDescription, modifier, tint, c, changed, mask);
    }

    private Icon() {
    }
}
