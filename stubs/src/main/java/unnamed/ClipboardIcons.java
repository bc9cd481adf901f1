package unnamed;

/** Stand-in for Jetpack Compose's Material icons under the alias ClipboardIcons (hands on to the canonical stand-in). */
public final class ClipboardIcons {
    public static VectorIcon copy() {
        return Glyphs.copy();
    }

    public static VectorIcon getCopyIcon() {
        return Glyphs.copy();
    }

    private ClipboardIcons() {
    }
}
