package unnamed;

/** Stand-in for Jetpack Compose's rememberSaveable (renamed ga0) under the alias ga0 (hands on to the canonical stand-in). */
public final class ga0 {
    public static Object c(Object[] keys, Object factory, bw0 c, int changed) {
        // Plain remember here, so the value is not restored as rememberSaveable restores it.
        return Remember.remember(keys, factory, c);
    }

    private ga0() {
    }
}
