package unnamed;

/**
 * Stands in for kotlin.ResultKt under an obfuscated name: d createFailure (an xh2, as callers test),
 * f throwOnFailure, g lateinit access failure.
 */
public final class q61 extends ActionModeUtils {
    private q61() {
    }

    public static Object d(Throwable exception) {
        return new xh2(exception);
    }

    public static void f(Object result) {
        throwOnFailure(result);
    }

    public static void g(String propertyName) {
        failRequireNonNull(propertyName);
    }
}
