package unnamed;

/** Stand-in for Jetpack Compose's Material icons under the alias DeleteIcons (hands on to the canonical stand-in). */
public final class DeleteIcons {
    public static VectorIcon getDeleteIcon() {
        return Glyphs.delete();
    }

    private DeleteIcons() {
    }
}
