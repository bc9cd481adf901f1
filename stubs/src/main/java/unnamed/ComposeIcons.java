package unnamed;

/** Stand-in for Jetpack Compose's Material icons under the alias ComposeIcons (hands on to the canonical stand-in). */
public final class ComposeIcons {
    public static VectorIcon getAdd() {
        return Glyphs.add();
    }

    public static VectorIcon getIcon() {
        return Glyphs.edit();
    }

    private ComposeIcons() {
    }
}
