package unnamed;

/** Stands in for kotlin.text.StringsKt.removePrefix(String, CharSequence). */
public final class PrefixStripper {
    private PrefixStripper() {
    }

    public static String removePrefix(String value, String prefix) {
        return kotlin.text.StringsKt.removePrefix(value, prefix);
    }
}
