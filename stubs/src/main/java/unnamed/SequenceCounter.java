package unnamed;

/**
 * Stands in for Compose's global snapshot id counter (renamed SequenceCounter): nextId is taken and
 * incremented while holding LOCK, so every snapshot gets a unique id.
 */
public final class SequenceCounter {
    public static final Object LOCK = new Object();
    public static long nextId = 1;

    private SequenceCounter() {
    }
}
