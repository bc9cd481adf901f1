package unnamed;

/** Stands in for kotlin.text.StringsKt (renamed StringUtil); concat is a string template's builder. See TextUtils2. */
public final class StringUtil extends TextUtils2 {
    private StringUtil() {
    }

    public static String concat(StringBuilder builder, Object first, Object second) {
        return builder.append(first).append(second).toString();
    }
}
