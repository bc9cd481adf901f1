package unnamed;

/** Stand-in for Jetpack Compose Material 3's Icon under the alias IconComponent (hands on to the canonical stand-in). */
public final class IconComponent {
    public static void icon(Object image, String contentDescription, Object modifier, long tint, bw0 c, int changed, int mask) {
        IconKt.Icon(image, contentDescription, modifier, tint, c, changed, mask);
    }

    private IconComponent() {
    }
}
