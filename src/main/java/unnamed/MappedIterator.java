/*
 * A read-only iterator over a MappedCollection: it walks the backing ItemList and returns each
 * element run through the collection's transform, while remove always throws.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;

public final class MappedIterator implements Iterator, IteratorMarker {
    public final MappedCollection mapping;
    public final Iterator source;

    public MappedIterator(MappedCollection mappedCollection) {
        this.mapping = mappedCollection;
        this.source = ((ItemList) mappedCollection.items).iterator();
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.source.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        // The transform runs lazily, once per element, as each element is reached.
        return ((Function1) this.mapping.transform).invoke(this.source.next());
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
