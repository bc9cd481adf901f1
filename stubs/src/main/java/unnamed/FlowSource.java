package unnamed;

/** Stands in for Compose's CompositionLocalConsumerModifierNode: a node that reads a composition local's current value. */
public interface FlowSource {
    Object localValue(Object key);
}
