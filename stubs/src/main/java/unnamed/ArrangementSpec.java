package unnamed;

/** Stand-in for Jetpack Compose's RowColumn measure constants under the alias ArrangementSpec (hands on to the canonical stand-in). */
public final class ArrangementSpec {
    public static final java.util.Map EMPTY_ALIGNMENT_LINES = java.util.Collections.emptyMap(), EMPTY = java.util.Collections.emptyMap();

    private ArrangementSpec() {
    }
}
