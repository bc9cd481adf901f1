package unnamed;

/**
 * Stand-in for Jetpack Compose's RowScopeInstance / ColumnScopeInstance / BoxScopeInstance: the
 * receiver of Row, Column and Box content, whose weight/align/matchParentSize add parent data.
 */
public class RowScopes implements RowScope, ColumnScope, BoxScope {
    public static final RowScopes INSTANCE = new RowScopes();

    public final Modifier2 weight(Object modifier, float weight, boolean fill) {
        return Mods.weight(modifier, weight, fill);
    }

    public final Modifier2 align(Object modifier, Object alignment) {
        return Mods.align(modifier, alignment);
    }

    public final Modifier2 matchParentSize(Object modifier) {
        return Mods.matchParentSize(modifier);
    }
}
