package unnamed;

/**
 * Stands in for kotlin's error(message) / require failure under the obfuscated name c: l throws
 * IllegalStateException, g IllegalArgumentException, with the message.
 */
public final class c {
    private c() {
    }

    public static void l(String message) {
        throw new IllegalStateException(message);
    }

    public static void g(String message) {
        throw new IllegalArgumentException(message);
    }
}
