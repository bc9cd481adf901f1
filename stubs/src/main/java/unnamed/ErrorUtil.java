package unnamed;

/** Stands in for Kotlin's error(message) (renamed ErrorUtil): fail and reject throw IllegalStateException; see Checks. */
public final class ErrorUtil extends Checks {
    private ErrorUtil() {
    }

    public static void reject(String message) {
        fail(message);
    }
}
