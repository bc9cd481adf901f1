package unnamed;

/** Stand-in for Jetpack Compose's Color.equals-impl0 (alias PackedLongs): two packed colours are the same value. */
public final class PackedLongs {
    private PackedLongs() {
    }

    public static boolean same(long a, long b) {
        return a == b;
    }
}
