package unnamed;

import java.util.ListIterator;

/**
 * Stand-in for the renamed read-only list iterator base (ListIteratorBase) of the Kotlin/Compose
 * collections: a cursor over size elements; subclasses supply next and previous. Changes through the
 * iterator are not supported.
 */
public abstract class ListIteratorBase implements ListIterator {
    public int cursor;
    public final int size;

    public ListIteratorBase(int cursor, int size) {
        this.cursor = cursor;
        this.size = size;
    }

    @Override
    public boolean hasNext() {
        return cursor < size;
    }

    @Override
    public boolean hasPrevious() {
        return cursor > 0;
    }

    @Override
    public int nextIndex() {
        return cursor;
    }

    @Override
    public int previousIndex() {
        return cursor - 1;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
