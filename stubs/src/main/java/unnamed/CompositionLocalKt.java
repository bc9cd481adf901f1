package unnamed;

/** Stand-in for Jetpack Compose's CompositionLocalProvider under the alias CompositionLocalKt (hands on to the canonical stand-in). */
public final class CompositionLocalKt {
    public static void CompositionLocalProvider(Object[] values, Object content, bw0 c, int changed) {
        Material.provide(c, () -> Lambdas.content(content, c), values);
    }

    private CompositionLocalKt() {
    }
}
