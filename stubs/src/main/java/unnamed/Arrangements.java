package unnamed;

/** Stand-in for Jetpack Compose's Arrangement under the alias Arrangements (hands on to the canonical stand-in). */
public final class Arrangements {
    public static final SpacedArrangement top = SpacedArrangement.TOP, start = SpacedArrangement.START, center = SpacedArrangement.CENTER, VERTICAL_DEFAULT = SpacedArrangement.TOP, HORIZONTAL_DEFAULT = SpacedArrangement.START;

    private Arrangements() {
    }
}
