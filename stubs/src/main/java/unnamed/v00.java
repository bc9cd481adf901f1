package unnamed;

/** Stand-in for Jetpack Compose's ColumnScope.weight(1f) (renamed v00): the modifier takes the column's leftover height. */
public final class v00 {
    private v00() {
    }

    public static Modifier2 a(Object m) {
        return Mods.weight(m, 1.0f, true);
    }
}
