package unnamed;

/** Stand-in for Jetpack Compose's Material icons under the alias VideoIcon (hands on to the canonical stand-in). */
public final class VideoIcon {
    public static VectorIcon get() {
        return Glyphs.video();
    }

    private VideoIcon() {
    }
}
