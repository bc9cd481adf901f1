package unnamed;

/** Stand-in for Jetpack Compose's PathFillType (renamed be3) under the alias be3 (hands on to the canonical stand-in). */
public final class be3 {
    public static final int a = 0;

    private be3() {
    }
}
