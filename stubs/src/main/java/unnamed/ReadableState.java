package unnamed;

/** Stand-in for Jetpack Compose's State under the alias ReadableState (read-only state; StateHolder implements it). */
public interface ReadableState {
    Object getValue();
}
