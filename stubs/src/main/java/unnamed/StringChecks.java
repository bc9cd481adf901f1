package unnamed;

/** Stands in for kotlin.text.StringsKt (renamed StringChecks); see TextUtils2. */
public final class StringChecks extends TextUtils2 {
    private StringChecks() {
    }
}
