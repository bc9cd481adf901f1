package unnamed;

/** Stand-in for a Jetpack Compose Material icon cache (renamed a45): a holds the vector once a caller has built it. */
public final class a45 {
    public static v21 a;

    private a45() {
    }
}
