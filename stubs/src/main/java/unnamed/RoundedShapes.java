package unnamed;

/** Stand-in for Jetpack Compose's RoundedCornerShape under the alias RoundedShapes (hands on to the canonical stand-in). */
public final class RoundedShapes {
    public static final nj2 circle = new nj2(50f, 50f, 50f, 50f, true);

    public static nj2 rounded(float radius) {
        return new nj2(radius);
    }

    private RoundedShapes() {
    }
}
