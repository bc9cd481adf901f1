package unnamed;

/** Stand-in for a Jetpack Compose Material icon cache (renamed b05): a holds the vector once a caller has built it. */
public final class b05 {
    public static v21 a;

    private b05() {
    }
}
