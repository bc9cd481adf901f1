package unnamed;

/** Stand-in for Jetpack Compose's VectorKt defaults (DefaultFillType: non-zero). */
public final class VectorKt {
    public static final int defaultFillType = 0;

    private VectorKt() {
    }
}
