package unnamed;

/** Stand-in for Jetpack Compose's rememberSaveable(inputs, saver, init) under the alias Memoizer (hands on to the canonical stand-in, as ga0). */
public final class Memoizer {
    private Memoizer() {
    }

    public static Object remember(Object[] inputs, Object saver, Object init, bw0 c, int changed) {
        // saver is ignored: the value is only remembered, not saved and restored across recreation
        // as rememberSaveable does.
        return Remember.remember(inputs, init, c);
    }
}
