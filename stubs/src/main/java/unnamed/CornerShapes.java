package unnamed;

/** Stand-in for Jetpack Compose's RoundedCornerShape under the alias CornerShapes (hands on to the canonical stand-in). */
public final class CornerShapes {
    public static nj2 rounded(float radius) {
        return new nj2(radius);
    }

    private CornerShapes() {
    }
}
