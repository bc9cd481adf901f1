package unnamed;

/** Stand-in for Jetpack Compose's State under the alias wz2 (read-only state; StateHolder implements it). */
public interface wz2 {
    Object getValue();
}
