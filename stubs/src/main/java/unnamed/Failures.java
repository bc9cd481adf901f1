package unnamed;

/** Stands in for Kotlin's error(message) and when-exhaustiveness failures (renamed Failures); see Checks. */
public final class Failures extends Checks {
    private Failures() {
    }

    public static void invalidInput(String message) {
        fail(message);
    }

    public static void unavailable(String message) {
        fail(message);
    }
}
