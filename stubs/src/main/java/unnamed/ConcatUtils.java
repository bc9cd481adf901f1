package unnamed;

/** Stand-in for R8-outlined helpers (synthetic code the shrinker factored out of many call sites): string concatenation. */
public final class ConcatUtils {
    private ConcatUtils() {
    }

    public static String concat(Object... parts) {
        return IdBuilder.concat(parts);
    }
}
