package unnamed;

/** Stand-in for Jetpack Compose's Material icons under the alias EmptyBoxIcon (hands on to the canonical stand-in). */
public final class EmptyBoxIcon {
    public static VectorIcon image() {
        return Glyphs.checkBoxBlank();
    }

    private EmptyBoxIcon() {
    }
}
