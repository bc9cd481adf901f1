package unnamed;

/** Stand-in for Jetpack Compose's Material icons under the alias Icons (hands on to the canonical stand-in). */
public final class Icons {
    public static VectorIcon attachmentIcon() {
        return Glyphs.attachment();
    }

    /** Icon(imageVector, contentDescription, modifier, tint) as the compiled calls spell it here. */
    public static void icon(Object image, String contentDescription, Object modifier, long tint, bw0 c, int changed, int mask) {
        IconKt.Icon(image, contentDescription, modifier, tint, c, changed, mask);
    }

    private Icons() {
    }
}
