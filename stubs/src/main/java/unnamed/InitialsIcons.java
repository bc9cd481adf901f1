package unnamed;

/** Stand-in for Jetpack Compose's Material icons under the alias InitialsIcons (hands on to the canonical stand-in). */
public final class InitialsIcons {
    public static VectorIcon icon() {
        return Glyphs.edit();
    }

    private InitialsIcons() {
    }
}
