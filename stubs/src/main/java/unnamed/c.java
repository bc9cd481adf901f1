package unnamed;

/**
 * Stands in for kotlin's error(message) / require failure under the obfuscated name c: l throws
 * IllegalStateException, g IllegalArgumentException, with the message. The shrinker merged Jetpack
 * Compose's spacedBy alignment lambda into the same name: new c(1) is that lambda.
 */
public final class c extends SpacingAlignmentLambda {
    public c(int kind) {
        super(kind);
    }

    public static void l(String message) {
        throw new IllegalStateException(message);
    }

    public static void g(String message) {
        throw new IllegalArgumentException(message);
    }
}
