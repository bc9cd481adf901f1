package unnamed;

/** Stand-in for Jetpack Compose's Material icons under the alias es3 (hands on to the canonical stand-in). */
public final class es3 {
    public static VectorIcon a() {
        return Glyphs.label();
    }

    private es3() {
    }
}
