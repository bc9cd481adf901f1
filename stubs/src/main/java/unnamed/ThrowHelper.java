package unnamed;

/** Stands in for Kotlin's precondition and failure helpers (renamed ThrowHelper); see Checks. */
public final class ThrowHelper extends Checks {
    private ThrowHelper() {
    }
}
