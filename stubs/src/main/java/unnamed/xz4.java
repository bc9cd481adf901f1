package unnamed;

/** Stand-in for a Jetpack Compose Material icon cache (renamed xz4): a holds the vector once a caller has built it. */
public final class xz4 {
    public static v21 a;

    private xz4() {
    }
}
