package unnamed;

/** Stand-in for R8-outlined helpers (synthetic code the shrinker factored out of many call sites): a generated hashCode step, and the hash-trie index of a persistent map level. */
public final class HashUtils {
    private HashUtils() {
    }

    public static int hashWith(Object value, int acc, int multiplier) {
        return EncoderConfig2.combine(value, acc, multiplier);
    }

    /** The 5-bit slot of a key hash at a trie level that starts at bit shift. */
    public static int fragment(int hash, int shift) {
        return (hash >> shift) & 31;
    }
}
