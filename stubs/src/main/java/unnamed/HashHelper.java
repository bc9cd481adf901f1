package unnamed;

/** Stand-in for R8-outlined helpers (synthetic code the shrinker factored out of many call sites): a generated hashCode step. */
public final class HashHelper {
    private HashHelper() {
    }

    public static int mix(Object value, int acc, int multiplier) {
        return EncoderConfig2.combine(value, acc, multiplier);
    }
}
