package unnamed;

/** Stands in for the focusable node telling its focused-bounds observer that the focus changed (the observer reads the node). */
public final class Refresher {
    private Refresher() {
    }

    public static void refresh(WatchedStateHolder node) {
        if (node.boundsObserver != null) {
            node.boundsObserver.invoke(node);
        }
    }
}
