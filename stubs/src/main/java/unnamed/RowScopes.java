package unnamed;

/**
 * Stand-in for Jetpack Compose's RowScopeInstance / ColumnScopeInstance / BoxScopeInstance (and a lazy item's scope): the
 * receiver of Row, Column and Box content, whose weight/align/matchParentSize add parent data.
 */
public class RowScopes implements RowScope, ColumnScope, BoxScope, ContentScope, ModifierTransform, SectionScope {
    public static final RowScopes INSTANCE = new RowScopes();

    public final Modifier2 weight(Object modifier, float weight, boolean fill) {
        return Mods.weight(modifier, weight, fill);
    }

    public final Modifier2 align(Object modifier, Object alignment) {
        return Mods.align(modifier, alignment);
    }

    /** The scope as the compiled code's ModifierTransform receiver: adds no parent data of its own. */
    @Override
    public Modifier transform(Modifier modifier) {
        return modifier;
    }

    public final Modifier2 matchParentSize(Object modifier) {
        return Mods.matchParentSize(modifier);
    }
}
