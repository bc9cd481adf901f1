/*
 * Shared empty list: iteration yields nothing and indexing returns the same empty instance.
 */
package unnamed;

import java.util.Iterator;

public final class EmptyIterable implements ItemList, ScopeFactory {
    public static final EmptyIterable instance = new EmptyIterable();

    @Override
    public final Iterator iterator() {
        return java.util.Collections.emptyIterator();
    }

    @Override
    public final ItemList at(int index) {
        // Any index, including negative or large ones, returns the singleton rather than throwing.
        return EmptyIterable.instance;
    }
}
