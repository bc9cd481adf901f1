package unnamed;

import java.util.Iterator;

/**
 * Stand-in for Guava's UnmodifiableIterator under the renamed name ReadOnlyIterator: an iterator
 * whose remove always throws. Subclasses (IndexedListIterator) pass a number to the constructor;
 * it is kept as kind, nothing reads it.
 */
public abstract class ReadOnlyIterator implements Iterator {
    public final int kind;

    public ReadOnlyIterator(int kind) {
        this.kind = kind;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
