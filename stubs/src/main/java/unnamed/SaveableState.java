package unnamed;

/** Stand-in for Jetpack Compose's rememberSaveable under the alias SaveableState (hands on to the canonical stand-in). */
public final class SaveableState {
    public static Object remember(Object[] keys, Object factory, bw0 c, int changed) {
        return Remember.remember(keys, factory, c);
    }

    private SaveableState() {
    }
}
