package unnamed;

/** Stand-in for Kotlin's precondition helpers under the renamed name StateChecks (ListenerRegistry, FocusBeyondBounds call fail); the same helpers as Checks. */
public final class StateChecks extends Checks {
    private StateChecks() {
    }
}
