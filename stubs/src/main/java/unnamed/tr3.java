package unnamed;

/**
 * Stand-in for Jetpack Compose's EffectsKt (renamed tr3): a DisposableEffect(key) {…}, e
 * LaunchedEffect(key1, key2) {…}, h SideEffect {…}, j rememberCoroutineScope() (hands on to the
 * canonical stand-in).
 */
public final class tr3 {
    private tr3() {
    }

    public static void a(Object key, Object effect, bw0 c) {
        Effects.disposableEffect(key, effect, c);
    }

    public static void e(Object key1, Object key2, Object block, bw0 c) {
        Effects.launchedEffect2(key1, key2, block, c);
    }

    public static void h(Object effect, bw0 c) {
        Effects.sideEffect(effect, c);
    }

    public static p80 j(bw0 c) {
        return (p80) p80.of(Effects.rememberCoroutineScope(c));
    }
}
