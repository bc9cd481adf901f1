package unnamed;

/** Stands in for kotlin.text.StringsKt (renamed StringOps); see TextUtils2. */
public final class StringOps extends TextUtils2 {
    private StringOps() {
    }
}
