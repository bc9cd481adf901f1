package unnamed;

/** Stand-in for Jetpack Compose's Material icons under the alias MoveIcons (hands on to the canonical stand-in). */
public final class MoveIcons {
    public static VectorIcon getMoveIcon() {
        return Glyphs.folder();
    }

    private MoveIcons() {
    }
}
