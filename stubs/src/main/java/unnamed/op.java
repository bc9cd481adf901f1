package unnamed;

/** Stand-in for Jetpack Compose's BoxScopeInstance (renamed op): a is the instance, a(alignment) is Modifier.align inside a Box. */
public final class op {
    public static final op a = new op();

    private op() {
    }

    /**
     * Compose extends a receiver modifier; this always starts empty.
     */
    public Modifier2 a(Object alignment) {
        return Mods.align(EmptyModifier.INSTANCE, alignment);
    }
}
