package unnamed;

/** Stands in for Kotlin's precondition and failure helpers (renamed ArgumentChecks); see Checks. */
public final class ArgumentChecks extends Checks {
    private ArgumentChecks() {
    }
}
