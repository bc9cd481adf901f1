package unnamed;

/**
 * Stands in for kotlin.text.StringsKt under its obfuscated name: s isBlank, E trim, D take(n, text),
 * m endsWith, p indexOf, t lastIndexOf, x removePrefix.
 */
public final class ax2 extends TextUtils2 {
    private ax2() {
    }

    public static boolean s(CharSequence text) {
        return isBlank(text);
    }

    public static CharSequence E(CharSequence text) {
        return trim(text);
    }

    public static String D(int count, String text) {
        return take(count, text);
    }

    public static boolean m(String text, String suffix) {
        return endsWith(text, suffix);
    }

    public static int p(CharSequence text, char ch, int startIndex, int mask) {
        return indexOf(text, ch, startIndex, mask);
    }

    public static int t(CharSequence text, char ch, int startIndex, int mask) {
        return lastIndexOf(text, ch, startIndex, mask);
    }

    public static String x(String text, CharSequence prefix) {
        return removePrefix(text, prefix);
    }
}
