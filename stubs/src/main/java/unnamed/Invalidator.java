package unnamed;

/** Stands in for Compose's invalidateSemantics(node): the node records that its semantics must be read again. */
public final class Invalidator {
    private Invalidator() {
    }

    public static void invalidate(WatchedStateHolder node, InvalidationKey key) {
        node.invalidations.add(key);
    }
}
