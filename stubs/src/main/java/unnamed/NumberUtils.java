package unnamed;

/** Stands in for kotlin.text.StringsKt (renamed NumberUtils); see TextUtils2. */
public final class NumberUtils extends TextUtils2 {
    private NumberUtils() {
    }
}
