package unnamed;

/** Stands in for kotlin.text.StringsKt (renamed TextChecks); see TextUtils2. */
public final class TextChecks extends TextUtils2 {
    private TextChecks() {
    }
}
