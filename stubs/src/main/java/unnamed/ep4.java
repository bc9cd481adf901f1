package unnamed;

/** Stand-in for Jetpack Compose's BorderStroke(width, color) factory (renamed ep4). */
public final class ep4 {
    private ep4() {
    }

    public static BorderStroke a(float width, long color) {
        return new BorderStroke(width, color);
    }
}
