package unnamed;

/** Stand-in for Jetpack Compose's Material icons under the alias CloseIcons (hands on to the canonical stand-in). */
public final class CloseIcons {
    public static VectorIcon getClose() {
        return Glyphs.close();
    }

    private CloseIcons() {
    }
}
