package unnamed;

/** Stand-in for Jetpack Compose's Material icons under the alias CalendarIcons (hands on to the canonical stand-in). */
public final class CalendarIcons {
    public static VectorIcon getCalendarIcon() {
        return Glyphs.calendar();
    }

    private CalendarIcons() {
    }
}
