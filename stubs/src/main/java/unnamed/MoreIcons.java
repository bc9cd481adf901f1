package unnamed;

/** Stand-in for Jetpack Compose's Material icons under the alias MoreIcons (hands on to the canonical stand-in). */
public final class MoreIcons {
    public static VectorIcon getMoreIcon() {
        return Glyphs.more();
    }

    private MoreIcons() {
    }
}
