package unnamed;

/** Stand-in for a Jetpack Compose Material icon cache (renamed zz4): a holds the vector once a caller has built it. */
public final class zz4 {
    public static v21 a;

    private zz4() {
    }
}
