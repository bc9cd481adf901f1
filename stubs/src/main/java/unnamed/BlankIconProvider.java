package unnamed;

/** Stand-in for Jetpack Compose's Material icons under the alias BlankIconProvider (hands on to the canonical stand-in). */
public final class BlankIconProvider {
    public static VectorIcon getBlank() {
        return Glyphs.blank();
    }

    private BlankIconProvider() {
    }
}
