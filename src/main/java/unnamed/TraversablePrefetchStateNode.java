/*
 * Modifier node holding a mutable prefetch state, identified during traversal by one fixed key
 * that every instance shares.
 */
package unnamed;

public final class TraversablePrefetchStateNode extends ModifierNodeBase implements PrefetchNode {
    public PrefetchState prefetchState;

    @Override
    public final Object getKey() {
        return "androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode";
    }
}
