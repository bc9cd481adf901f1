package unnamed;

/** Stand-in for Jetpack Compose's Material icons under the alias CheckBoxIcon (hands on to the canonical stand-in). */
public final class CheckBoxIcon {
    /** The Rounded.CheckBox vector built by the first caller that needs it. */
    public static ImageVector cached;

    public static VectorIcon image() {
        return Glyphs.checkBox();
    }

    private CheckBoxIcon() {
    }
}
