package unnamed;

/** Stand-in for a Jetpack Compose Material icon cache (renamed c05): a holds the vector once a caller has built it. */
public final class c05 {
    public static v21 a;

    private c05() {
    }
}
