package unnamed;

/** Stand-in for Jetpack Compose's State under the alias ValueState (read-only state; StateHolder implements it). */
public interface ValueState {
    Object getValue();
}
