package unnamed;

/** Stand-in for Jetpack Compose's Material icons and clickable under the alias StringResources (hands on to the canonical stand-in). */
public final class StringResources {
    public static VectorIcon getTrashIcon() {
        return Glyphs.delete();
    }

    public static VectorIcon leadingIcon() {
        return Glyphs.search();
    }

    public static Modifier2 clickable(Object m, boolean enabled, Object label, Object onClick, int mask) {
        // Unlike Compose, drops the click label it gives accessibility.
        return Mods.clickable(m, Mods.arg(mask, 0, enabled, true), onClick);
    }

    private StringResources() {
    }
}
