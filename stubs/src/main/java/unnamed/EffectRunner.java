package unnamed;

/** Stand-in for Jetpack Compose's SideEffect under the alias EffectRunner (hands on to the canonical stand-in). */
public final class EffectRunner {
    public static void sideEffect(Object effect, bw0 c) {
        Effects.sideEffect(effect, c);
    }

    private EffectRunner() {
    }
}
