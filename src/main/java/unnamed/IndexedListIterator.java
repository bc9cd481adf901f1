/*
 * Read-only list iterator over an ImmutableListBase: a cursor index moves between elements within
 * a size fixed at construction, and add and set always throw UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

public final class IndexedListIterator extends ReadOnlyIterator implements ListIterator {
    public final ImmutableListBase list;
    public int index;
    /**
     * Captured once, so hasNext compares against the size the list had when the iterator was made.
     */
    public final int size;

    public IndexedListIterator(ImmutableListBase immutableListBase, int i) {
        super(1);
        int size = immutableListBase.size();
        // The start index is checked against size here; hasNext and hasPrevious work with an index
        // from 0 to size, where size means starting past the last element.
        IndexChecks.checkPosition(i, size);
        this.size = size;
        this.index = i;
        this.list = immutableListBase;
    }

    public final Object getElement(int i) {
        return this.list.get(i);
    }

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            return getElement(this.index++);
        }
        throw new java.util.NoSuchElementException();
    }

    @Override
    public final int nextIndex() {
        return this.index;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            // The cursor moves first: with index 3 and size 3, previous lowers it to 2 and returns
            // element 2.
            return getElement(--this.index);
        }
        throw new java.util.NoSuchElementException();
    }

    @Override
    public final int previousIndex() {
        return this.index - 1;
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
