package unnamed;

/**
 * Stand-in for jsoup's Normalizer (renamed KeyNormalizer): lower-cases and trims an attribute key;
 * hands on to the served jsoup.
 */
public final class KeyNormalizer {
    private KeyNormalizer() {
    }

    public static String normalize(String input) {
        return org.jsoup.internal.Normalizer.normalize(input);
    }
}
