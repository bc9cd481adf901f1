package unnamed;

/** Stands in for kotlin.text.StringsKt (renamed StringUtils); see TextUtils2. */
public final class StringUtils extends TextUtils2 {
    private StringUtils() {
    }
}
