package unnamed;

/**
 * Stands in for Kotlin's precondition and failure helpers (error, check, require, checkNotNull, exhaustive
 * when) as the renamed code calls them (Checks, and through subclasses ErrorUtil, ThrowHelper,
 * ArgumentChecks, Failures): each throws the exception Kotlin throws, with the message given.
 */
public class Checks {
    protected Checks() {
    }

    /** error(message) */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void checkState(String message, boolean condition) {
        if (!condition) {
            fail(message);
        }
    }

    public static Object notNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static void illegalArgument() {
        throw new IllegalArgumentException();
    }

    /** require(...) with a message */
    public static void reportInvalid(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgumentWithMessage(String message) {
        reportInvalid(message);
    }

    public static void checkArgument(boolean condition, String message) {
        if (!condition) {
            reportInvalid(message);
        }
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static void throwNoSuchElement() {
        throw new java.util.NoSuchElementException();
    }

    /** A when over a closed set of cases met a case it does not list. */
    public static void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void reportUnreachable() {
        unreachable();
    }
}
