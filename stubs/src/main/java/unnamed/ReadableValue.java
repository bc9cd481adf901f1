package unnamed;

/** Stand-in for Jetpack Compose's State under the alias ReadableValue (read-only state; StateHolder implements it). */
public interface ReadableValue {
    Object getValue();
}
