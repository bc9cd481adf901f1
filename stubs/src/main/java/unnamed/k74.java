package unnamed;

/** Stand-in for a Jetpack Compose Material icon cache (renamed k74): a holds the vector once a caller has built it. */
public final class k74 {
    public static v21 a;

    private k74() {
    }
}
