package unnamed;

/** Stand-in for Jetpack Compose's Material icons under the alias AddIcons (hands on to the canonical stand-in). */
public final class AddIcons {
    public static VectorIcon getAddIcon() {
        return Glyphs.add();
    }

    private AddIcons() {
    }
}
