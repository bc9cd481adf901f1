package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Stands in for kotlin.text.StringsKt under another obfuscated name: d is equality, i(text, prefix, ignoreCase) startsWith. */
public final class hx2 extends TextUtils2 {
    private hx2() {
    }

    public static boolean d(String first, String second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean i(String text, String prefix, boolean ignoreCase) {
        return startsWith(text, prefix, ignoreCase);
    }
}
