package unnamed;

/** Stand-in for Jetpack Compose's Material icons under the alias EditIcons (hands on to the canonical stand-in). */
public final class EditIcons {
    public static VectorIcon getEditIcon() {
        return Glyphs.edit();
    }

    public static VectorIcon editIcon() {
        return Glyphs.edit();
    }

    public static VectorIcon getIcon() {
        return Glyphs.edit();
    }

    private EditIcons() {
    }
}
