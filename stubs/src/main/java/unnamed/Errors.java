// Stand-in for Kotlin's error(message) and require(...) failures (kotlin.PreconditionsKt) as the
// renamed code calls them: fail throws IllegalStateException, reportIllegalArgument
// IllegalArgumentException.
package unnamed;

public final class Errors {
    private Errors() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void reportIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
