package unnamed;

/** Stand-in for Jetpack Compose's Material icons under the alias LabelIcons (hands on to the canonical stand-in). */
public final class LabelIcons {
    public static VectorIcon getLabelIcon() {
        return Glyphs.label();
    }

    private LabelIcons() {
    }
}
