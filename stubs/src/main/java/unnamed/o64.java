package unnamed;

/** Stand-in for Jetpack Compose's Int.sp (renamed o64): a TextUnit in sp. */
public final class o64 {
    private o64() {
    }

    public static long b(int value) {
        return Units.sp(value);
    }
}
