package unnamed;

/** Stands in for kotlinx.coroutines' internal marker symbols (renamed Markers). */
public final class Markers {
    public static final Object REMOVED = new Object() {
        @Override
        public String toString() {
            return "REMOVED";
        }
    };

    private Markers() {
    }
}
