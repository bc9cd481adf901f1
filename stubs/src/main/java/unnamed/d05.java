package unnamed;

/** Stand-in for a Jetpack Compose Material icon cache (renamed d05): a holds the vector once a caller has built it. */
public final class d05 {
    public static v21 a;

    private d05() {
    }
}
