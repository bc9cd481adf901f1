package unnamed;

/** Stands in for kotlin.text.StringsKt.startsWith(String, String, ignoreCase). */
public final class PrefixMatcher {
    private PrefixMatcher() {
    }

    public static boolean startsWith(String value, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(value, prefix, ignoreCase);
    }
}
