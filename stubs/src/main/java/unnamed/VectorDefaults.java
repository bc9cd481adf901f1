package unnamed;

/** Stand-in for Jetpack Compose's VectorKt defaults under the alias VectorDefaults (hands on to the canonical stand-in). */
public final class VectorDefaults {
    public static final int FILL_TYPE = 0;
    public static final int fillType = FILL_TYPE;

    private VectorDefaults() {
    }
}
