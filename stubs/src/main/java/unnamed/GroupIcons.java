package unnamed;

/** Stand-in for Jetpack Compose's Material icons under the alias GroupIcons (hands on to the canonical stand-in). */
public final class GroupIcons {
    public static VectorIcon icon() {
        return Glyphs.person();
    }

    private GroupIcons() {
    }
}
