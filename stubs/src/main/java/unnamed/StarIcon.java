package unnamed;

/** Stand-in for Jetpack Compose's Material icons under the alias StarIcon (hands on to the canonical stand-in). */
public final class StarIcon {
    public static VectorIcon get() {
        return Glyphs.star();
    }

    private StarIcon() {
    }
}
