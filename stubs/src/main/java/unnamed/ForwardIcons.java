package unnamed;

/** Stand-in for Jetpack Compose's Material icons under the alias ForwardIcons (hands on to the canonical stand-in). */
public final class ForwardIcons {
    public static VectorIcon getForwardIcon() {
        return Glyphs.forward();
    }

    private ForwardIcons() {
    }
}
