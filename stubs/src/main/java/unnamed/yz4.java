package unnamed;

/** Stand-in for a Jetpack Compose Material icon cache (renamed yz4): a holds the vector once a caller has built it. */
public final class yz4 {
    public static v21 a;

    private yz4() {
    }
}
