package unnamed;

/** Stand-in for Jetpack Compose's Material icons under the alias EventIcon (hands on to the canonical stand-in). */
public final class EventIcon {
    public static VectorIcon get() {
        return Glyphs.calendar();
    }

    private EventIcon() {
    }
}
