/*
 * Provides an iterable view of one group in a SlotTable, tied to the table's modification count at
 * creation. iterator checks that count before reading, so a table changed since creation is
 * rejected rather than walked.
 */
package unnamed;

import java.util.Iterator;

public final class SlotRange implements SlotMarker, Iterable, IteratorMarker {
    public final int expectedModCount;
    public final int index;
    public final SlotTable table;

    public SlotRange(SlotTable table, int index, int expectedModCount) {
        this.table = table;
        this.index = index;
        this.expectedModCount = expectedModCount;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj instanceof SlotRange) {
            SlotRange slotRange = (SlotRange) obj;
            // Tables are compared by identity, not by equals.
            if (slotRange.index == this.index && slotRange.expectedModCount == this.expectedModCount && slotRange.table == this.table) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // expectedModCount is left out of the hash; equal ranges still hash alike because they
        // share table and index.
        return this.table.hashCode() * 31 + this.index;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        SlotTable slotTable = this.table;
        // throwError is called on a count mismatch before any index is read.
        if (slotTable.modCount != this.expectedModCount) {
            ConcurrentModification.throwError();
        }
        int i = this.index;
        slotTable.verifyIndex(i);
        // groups holds five ints per entry, and the value at offset 3, added to the index, gives
        // the end bound. Iteration starts just after the group itself, so index 2 with groups[13]
        // = 4 iterates from 3 up to 6.
        return new SlotIterator(slotTable, i + 1, slotTable.groups[(i * 5) + 3] + i);
    }
}
