package unnamed;

/** Stand-in for R8-outlined helpers (synthetic code the shrinker factored out of many call sites): a hashCode step and a toString start. */
public final class ObjectHelpers {
    private ObjectHelpers() {
    }

    public static int mixInt(int value, int acc, int multiplier) {
        return IdBuilder.combineInt(value, acc, multiplier);
    }

    public static StringBuilder builderOf(Object... parts) {
        return IdBuilder.builderOf(parts);
    }
}
