package unnamed;

/** Stand-in for Jetpack Compose's Material icons under the alias BackIcons (hands on to the canonical stand-in). */
public final class BackIcons {
    public static VectorIcon getBackIcon() {
        return Glyphs.back();
    }

    public static VectorIcon icon() {
        return Glyphs.back();
    }

    private BackIcons() {
    }
}
