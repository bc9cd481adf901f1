package unnamed;

/** Stand-in for Jetpack Compose's RoundedCornerShape (renamed oj2) under the alias oj2 (hands on to the canonical stand-in). */
public final class oj2 {
    public static final nj2 a = new nj2(50f, 50f, 50f, 50f, true);

    public static nj2 a(float radius) {
        return new nj2(radius);
    }

    private oj2() {
    }
}
