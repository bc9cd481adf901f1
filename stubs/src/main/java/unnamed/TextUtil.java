package unnamed;

/** Stands in for kotlin.text.StringsKt (renamed TextUtil); see TextUtils2. */
public final class TextUtil extends TextUtils2 {
    private TextUtil() {
    }
}
