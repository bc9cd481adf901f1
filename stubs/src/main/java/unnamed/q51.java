package unnamed;

/** Stand-in for Jetpack Compose's IntOffset arithmetic (obfuscated q51): offsets packed as x in the high and y in the low 32 bits. */
public final class q51 {
    private q51() {
    }

    /** IntOffset.plus. */
    public static long c(long a, long b) {
        int x = (int) (a >> 32) + (int) (b >> 32);
        int y = (int) a + (int) b;
        return (long) x << 32 | y & 0xffffffffL;
    }
}
