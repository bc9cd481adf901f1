package unnamed;

/** Stand-in for Jetpack Compose's Alignment companion under the alias Alignments (hands on to the canonical stand-in). */
public final class Alignments {
    public static final HorizontalAlign start = HorizontalAlign.START, centerHorizontally = HorizontalAlign.CENTER;

    public static final VerticalAlign centerVertically = VerticalAlign.CENTER;

    public static final BoxAlign topStart = BoxAlign.TOP_START;

    private Alignments() {
    }
}
