package unnamed;

/** Stand-in for Kotlin's String.startsWith(prefix, ignoreCase) under the alias StringPrefixes (hands on to kotlin.text). */
public final class StringPrefixes {
    private StringPrefixes() {
    }

    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(s, prefix, ignoreCase);
    }
}
