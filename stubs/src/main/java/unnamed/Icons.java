package unnamed;

/** Stand-in for Jetpack Compose's Material icons under the alias Icons (hands on to the canonical stand-in). */
public final class Icons {
    public static VectorIcon attachmentIcon() {
        return Glyphs.attachment();
    }

    private Icons() {
    }
}
