package unnamed;

/** Stand-in for Jetpack Compose's BoxScopeInstance: Modifier.align(alignment) inside a Box. */
public final class BoxScopeInstance extends RowScopes {
    public static final BoxScopeInstance instance = new BoxScopeInstance();
    public static final BoxScopeInstance INSTANCE = instance;

    public Modifier2 align(Object alignment) {
        // Starts from the empty modifier rather than chaining onto a receiver as BoxScope's
        // Modifier.align does.
        return Mods.align(EmptyModifier.INSTANCE, alignment);
    }
}
