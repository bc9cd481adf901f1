package unnamed;

/**
 * Stand-in for Jetpack Compose's RowColumn measure constants under the alias ArrangementSpec
 * (hands on to the canonical stand-in). The compiled code also makes Arrangement.spacedBy(space,
 * alignment) under this name, so it is a SpacedArrangement.
 */
public final class ArrangementSpec extends SpacedArrangement {
    public static final java.util.Map EMPTY_ALIGNMENT_LINES = java.util.Collections.emptyMap(), EMPTY = java.util.Collections.emptyMap();

    public ArrangementSpec(float space, Object alignment) {
        super(space, alignment);
    }
}
