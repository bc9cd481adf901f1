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

    /** require(...) failing with prefix + value + suffix. */
    public static void throwIllegalArgument(Object value, String suffix, String prefix) {
        throw new IllegalArgumentException(prefix + value + suffix);
    }

    /** require(...) failing with four message parts and a closing character (BundleBuilder). */
    public static void throwIllegalArgument(String a, String b, String c, String d, int closing) {
        throw new IllegalArgumentException(a + b + c + d + (char) closing);
    }

    public static void reportIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** maxOf/first on an empty collection. */
    public static void noSuchElement() {
        throw new java.util.NoSuchElementException();
    }
}
