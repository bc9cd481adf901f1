package unnamed;

/** Stand-in for Jetpack Compose's Color.equals-impl0 under the alias PackedValues (ColorPalette, TailPainter); hands on to PackedLongs. */
public final class PackedValues {
    private PackedValues() {
    }

    public static boolean same(long a, long b) {
        return PackedLongs.same(a, b);
    }
}
