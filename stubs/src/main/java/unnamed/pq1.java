package unnamed;

/** Stand-in for Jetpack Compose's State<Long> value reader (renamed pq1) under the alias pq1 (hands on to the canonical stand-in). */
public final class pq1 {
    public static long e(Object state) {
        return ((Number) ((ReadableState) state).getValue()).longValue();
    }

    private pq1() {
    }
}
