/*
 * Iterates a SnapshotList, with kind choosing what next() yields. Kind 0 gives a MapEntryView for
 * each position, kind 1 gives elements of items, and any other kind gives elements of values. The
 * constructor records the list's modCount and calls advance() once. Each next() checks for
 * comodification, stops with throwNoSuchElement once index reaches the list size, then moves index
 * forward, records lastIndex and calls advance() again.
 */
package unnamed;

import java.util.Iterator;

public final class SnapshotIterator extends BaseIterator implements Iterator, IteratorMarker {

    public final int kind;

    public SnapshotIterator(final SnapshotList list, final int kind) {
        super(0);
        this.kind = kind;
        this.list = list;
        // lastIndex stays -1 until next() returns an element.
        this.lastIndex = -1;
        this.expectedModCount = list.modCount;
        this.advance();
    }

    @Override
    public final Object next() {
        final int kind = this.kind;
        Object result = null;
        switch (kind) {
            case 0: {
                this.checkForComodification();
                final int index = this.index;
                final SnapshotList list = (SnapshotList) this.list;
                // The bound is the list's size field, read on every call, not the array length.
                if (index < list.size) {
                    this.index = index + 1;
                    this.lastIndex = index;
                    // Kind 0 returns a view built from the list and the position, not the stored
                    // element.
                    result = new MapEntryView(list, index);
                    this.advance();
                } else {
                    ExceptionThrower.throwNoSuchElement();
                }
                return result;
            }
            case 1: {
                this.checkForComodification();
                final int index = this.index;
                final SnapshotList list = (SnapshotList) this.list;
                if (index < list.size) {
                    this.index = index + 1;
                    this.lastIndex = index;
                    result = list.items[index];
                    this.advance();
                } else {
                    ExceptionThrower.throwNoSuchElement();
                }
                return result;
            }
            default: {
                this.checkForComodification();
                final int index = this.index;
                final SnapshotList list = (SnapshotList) this.list;
                if (index < list.size) {
                    this.index = index + 1;
                    this.lastIndex = index;
                    final Object[] values = list.values;
                    // lastIndex was just set to the old index, so this reads the same slot that
                    // index pointed at.
                    result = values[this.lastIndex];
                    this.advance();
                } else {
                    ExceptionThrower.throwNoSuchElement();
                }
                return result;
            }
        }
    }
}
