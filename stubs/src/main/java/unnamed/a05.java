package unnamed;

/** Stand-in for a Jetpack Compose Material icon cache (renamed a05): a holds the vector once a caller has built it. */
public final class a05 {
    public static v21 a;

    private a05() {
    }
}
