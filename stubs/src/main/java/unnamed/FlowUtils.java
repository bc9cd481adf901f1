package unnamed;

/** Stands in for Compose's currentValueOf(node, local): the value the node sees for a composition local. */
public final class FlowUtils {
    private FlowUtils() {
    }

    public static Object stateIn(FlowSource node, Object local) {
        return node.localValue(local);
    }
}
