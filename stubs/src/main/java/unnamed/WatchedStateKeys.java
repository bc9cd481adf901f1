package unnamed;

/** Stands in for the focusable node's semantics invalidation key. */
public final class WatchedStateKeys {
    public static final InvalidationKey CHANGE_KEY = new InvalidationKey();

    private WatchedStateKeys() {
    }
}
