package unnamed;

/** Stand-in for Jetpack Compose's CompositionLocalProvider under the alias LocalProviders (hands on to the canonical stand-in). */
public final class LocalProviders {
    public static void provide(Object[] values, Object content, bw0 c, int changed) {
        Material.provide(c, () -> Lambdas.content(content, c), values);
    }

    private LocalProviders() {
    }
}
