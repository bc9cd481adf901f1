package unnamed;

import kotlin.coroutines.Continuation;

/** Stands in for kotlin.coroutines.intrinsics.IntrinsicsKt under its obfuscated name: b is intercepted(). */
public final class t15 {
    private t15() {
    }

    public static Continuation b(Object continuation) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted((Continuation) continuation);
    }
}
