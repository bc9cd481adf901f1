package unnamed;

/** Stands in for kotlin.text.StringsKt (renamed StringEquality); see TextUtils2. */
public final class StringEquality extends TextUtils2 {
    private StringEquality() {
    }
}
