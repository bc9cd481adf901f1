package unnamed;

/** Stand-in for Jetpack Compose's Material icons under the alias ClearIcons (hands on to the canonical stand-in). */
public final class ClearIcons {
    public static VectorIcon getClearIcon() {
        return Glyphs.close();
    }

    private ClearIcons() {
    }
}
