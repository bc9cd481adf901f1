package unnamed;

/** Stand-in for Jetpack Compose's rememberSaveable under the alias Saveable (hands on to the canonical stand-in). */
public final class Saveable {
    public static Object rememberSaveable(Object[] keys, Object factory, bw0 c, int changed) {
        return Remember.remember(keys, factory, c);
    }

    private Saveable() {
    }
}
