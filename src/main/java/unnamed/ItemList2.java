/*
 * A List whose contents live in snapshot state records rather than in the object itself. Each
 * StateListRecord pairs an immutable PersistentList with a modification counter, and the state
 * field heads a chain of such records. Queries read SnapshotStateKt.currentRecord and forward to
 * its list. Most writers build a new list and commit it with an optimistic retry loop. clear
 * writes straight into the writable record, while retainAll and indexed addAll hand a helper
 * object to SnapshotStateKt.conditionalUpdate. Parcel support writes the current elements as a
 * flat sequence.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;
import kotlin.jvm.internal.Intrinsics;

public final class ItemList2 implements Parcelable, StateRecordHolder, List, RandomAccess, ListLike {
    public static final Parcelable.Creator<ItemList2> CREATOR = new StateCollectionCreator(0);
    /**
     * Head of the record chain. The constructor creates it, prependStateRecord pushes records in
     * front of it, and every read and write starts from it.
     */
    public StateListRecord state;

    /**
     * The first record carries the id of the snapshot that is current at construction and holds
     * the given list.
     */
    public ItemList2(PersistentList persistentList) {
        Snapshot currentSnapshot = SnapshotKt.currentSnapshot();
        StateListRecord state = new StateListRecord(currentSnapshot.getId(), persistentList);
        // Outside GlobalSnapshot, a second record with id 1 and the same list is chained behind
        // the first. Inside GlobalSnapshot the chain has one entry.
        if (!(currentSnapshot instanceof GlobalSnapshot)) {
            state.next = new StateListRecord(1, persistentList);
        }
        this.state = state;
    }

    /**
     * Starts from the shared empty list, so a new instance has size 0.
     */
    public ItemList2() {
        this(CompactPersistentList.EMPTY);
    }

    /**
     * Write loop shared by the single-list mutators. First it captures the readable record's
     * modification count and list. Then it builds the new list and commits it only if trySet
     * accepts the captured count against the writable record. A false result sends control back to
     * re-read and rebuild, so a list built from stale data is never committed. Returns true once
     * the commit succeeds.
     */
    @Override
    public final boolean add(Object obj) {
        boolean tryCommit;
        do {
            int modification;
            PersistentList persistentList;
            // Only SnapshotStateKt.sync is held while reading. It is released before
            // SnapshotKt.lock is taken, so this path never holds both locks at once.
            synchronized (SnapshotStateKt.sync) {
                StateListRecord state = this.state;
                StateListRecord record = (StateListRecord) SnapshotKt.readable(state);
                modification = record.modification;
                persistentList = record.list;
            }
            // The new list is built outside any lock, and the captured list is left as it was.
            PersistentList updated = persistentList.withElement(obj);
            // An equal result means there is nothing to write, so false is returned without
            // touching the snapshot.
            if (updated.equals(persistentList)) {
                return false;
            }
            StateListRecord state = this.state;
            Snapshot currentSnapshot;
            // The writable record is fetched and committed under SnapshotKt.lock, so the current
            // snapshot cannot change between those two calls.
            synchronized (SnapshotKt.lock) {
                currentSnapshot = SnapshotKt.currentSnapshot();
                tryCommit = SnapshotStateKt.trySet((StateListRecord) SnapshotKt.writable(state, this, currentSnapshot), modification, updated, true);
            }
            // The snapshot is released after the lock is dropped, once for every attempt, failed
            // attempts included.
            SnapshotKt.releaseSnapshot(currentSnapshot, this);
        } while (!tryCommit);
        return true;
    }

    /**
     * Same loop as add, with withAllOf building the new list; a result equal to the current list
     * returns false.
     */
    @Override
    public final boolean addAll(Collection collection) {
        boolean tryCommit;
        do {
            int modification;
            PersistentList persistentList;
            synchronized (SnapshotStateKt.sync) {
                StateListRecord state = this.state;
                StateListRecord record = (StateListRecord) SnapshotKt.readable(state);
                modification = record.modification;
                persistentList = record.list;
            }
            PersistentList updated = persistentList.withAllOf(collection);
            if (Intrinsics.areEqual(updated, persistentList)) {
                return false;
            }
            StateListRecord state = this.state;
            Snapshot currentSnapshot;
            synchronized (SnapshotKt.lock) {
                currentSnapshot = SnapshotKt.currentSnapshot();
                tryCommit = SnapshotStateKt.trySet((StateListRecord) SnapshotKt.writable(state, this, currentSnapshot), modification, updated, true);
            }
            SnapshotKt.releaseSnapshot(currentSnapshot, this);
        } while (!tryCommit);
        return true;
    }

    /**
     * Unlike the other mutators, clear has no retry loop. The writable record is reset to the
     * empty list in place, and both counters are incremented even when the list was already empty.
     */
    @Override
    public final void clear() {
        Snapshot snapshot;
        StateListRecord state = this.state;
        synchronized (SnapshotKt.lock) {
            snapshot = SnapshotKt.currentSnapshot();
            StateListRecord stateListRecord = (StateListRecord) SnapshotKt.writable(state, this, snapshot);
            // Here sync is taken inside lock. The write loops take the two locks one at a time, so
            // no path takes them in the opposite order.
            synchronized (SnapshotStateKt.sync) {
                stateListRecord.list = CompactPersistentList.EMPTY;
                stateListRecord.modification++;
                stateListRecord.generation++;
            }
        }
        SnapshotKt.releaseSnapshot(snapshot, this);
    }

    /**
     * Queries read currentRecord and take no lock in this class.
     */
    @Override
    public final boolean contains(Object element) {
        return SnapshotStateKt.currentRecord(this).list.contains(element);
    }

    @Override
    public final boolean containsAll(Collection elements) {
        return SnapshotStateKt.currentRecord(this).list.containsAll(elements);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Sets value.next to the old head, then casts. A record that is not a StateListRecord throws
     * ClassCastException with its next already changed and the head unchanged.
     */
    @Override
    public final void prependStateRecord(StateRecord value) {
        value.next = this.state;
        this.state = (StateListRecord) value;
    }

    @Override
    public final Object get(int index) {
        return SnapshotStateKt.currentRecord(this).list.get(index);
    }

    /**
     * Removes only the first equal element found by indexOf: removing a from [a, b, a] leaves [b,
     * a].
     */
    @Override
    public final boolean remove(Object element) {
        boolean tryCommit;
        do {
            int modification;
            PersistentList persistentList;
            synchronized (SnapshotStateKt.sync) {
                StateListRecord state = this.state;
                StateListRecord record = (StateListRecord) SnapshotKt.readable(state);
                modification = record.modification;
                persistentList = record.list;
            }
            // No match returns false before any write is attempted.
            int indexOf = persistentList.indexOf(element);
            if (indexOf == -1) {
                return false;
            }
            PersistentList updated = persistentList.removeAt(indexOf);
            if (updated.equals(persistentList)) {
                return false;
            }
            StateListRecord state = this.state;
            Snapshot currentSnapshot;
            synchronized (SnapshotKt.lock) {
                currentSnapshot = SnapshotKt.currentSnapshot();
                tryCommit = SnapshotStateKt.trySet((StateListRecord) SnapshotKt.writable(state, this, currentSnapshot), modification, updated, true);
            }
            SnapshotKt.releaseSnapshot(currentSnapshot, this);
        } while (!tryCommit);
        return true;
    }

    /**
     * Builds the new list by passing CollectionFilter variant 0, wrapping the given collection, to
     * removeAll. It then commits through the same retry loop.
     */
    @Override
    public final boolean removeAll(Collection collection) {
        boolean tryCommit;
        do {
            int modification;
            PersistentList persistentList;
            synchronized (SnapshotStateKt.sync) {
                StateListRecord state = this.state;
                StateListRecord record = (StateListRecord) SnapshotKt.readable(state);
                modification = record.modification;
                persistentList = record.list;
            }
            PersistentList updated = persistentList.removeAll(new CollectionFilter(0, collection));
            if (Intrinsics.areEqual(updated, persistentList)) {
                return false;
            }
            StateListRecord state = this.state;
            Snapshot currentSnapshot;
            synchronized (SnapshotKt.lock) {
                currentSnapshot = SnapshotKt.currentSnapshot();
                tryCommit = SnapshotStateKt.trySet((StateListRecord) SnapshotKt.writable(state, this, currentSnapshot), modification, updated, true);
            }
            SnapshotKt.releaseSnapshot(currentSnapshot, this);
        } while (!tryCommit);
        return true;
    }

    /**
     * Delegates to conditionalUpdate with CollectionFilter variant 2 and returns its flag
     * unchanged.
     */
    @Override
    public final boolean retainAll(Collection collection) {
        return SnapshotStateKt.conditionalUpdate(this, new CollectionFilter(2, collection));
    }

    /**
     * The previous element is read once, before the loop. It is returned whether or not a write
     * happens, for example when the new list equals the old one.
     */
    @Override
    public final Object set(int index, Object element) {
        Object previous = get(index);
        boolean tryCommit;
        do {
            int modification;
            PersistentList persistentList;
            synchronized (SnapshotStateKt.sync) {
                StateListRecord state = this.state;
                StateListRecord record = (StateListRecord) SnapshotKt.readable(state);
                modification = record.modification;
                persistentList = record.list;
            }
            PersistentList updated = persistentList.withReplaced(index, element);
            if (updated.equals(persistentList)) {
                return previous;
            }
            StateListRecord state = this.state;
            Snapshot currentSnapshot;
            synchronized (SnapshotKt.lock) {
                currentSnapshot = SnapshotKt.currentSnapshot();
                // This commit passes false as the last trySet argument, where the other mutators
                // in this class pass true.
                tryCommit = SnapshotStateKt.trySet((StateListRecord) SnapshotKt.writable(state, this, currentSnapshot), modification, updated, false);
            }
            SnapshotKt.releaseSnapshot(currentSnapshot, this);
        } while (!tryCommit);
        return previous;
    }

    @Override
    public final int size() {
        return SnapshotStateKt.currentRecord(this).list.getSize();
    }

    /**
     * Accepts 0 <= fromIndex <= toIndex <= size. With size 3, (1, 3) and (3, 3) pass, while (2, 1)
     * and (0, 4) go to Preconditions.check. The SubList is given this list and both bounds.
     */
    @Override
    public final List subList(int fromIndex, int toIndex) {
        if ((fromIndex >= 0 && fromIndex <= toIndex && toIndex <= size() ? 1 : 0) == 0) {
            Preconditions.check("fromIndex or toIndex are out of bounds");
        }
        return new SubList(this, fromIndex, toIndex);
    }

    @Override
    public final Object[] toArray() {
        return CollectionArrays.toArray(this);
    }

    @Override
    public final Object[] toArray(Object[] array) {
        return CollectionArrays.toArrayInto(this, array);
    }

    /**
     * Reads the head record through SnapshotKt.readable rather than currentRecord. It appends
     * Object's hashCode, since this class overrides neither equals nor hashCode.
     */
    @Override
    public final String toString() {
        StateListRecord state = this.state;
        return "SnapshotStateList(value=" + ((StateListRecord) SnapshotKt.readable(state)).list + ")@" + hashCode();
    }

    /**
     * The layout is the element count followed by that many writeValue entries, so [x, y] writes
     * 2, x, y. Count and values come from a single record read, so they always match.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        PersistentList persistentList = SnapshotStateKt.currentRecord(this).list;
        int size = persistentList.getSize();
        dest.writeInt(size);
        for (int i = 0; i < size; i++) {
            dest.writeValue(persistentList.get(i));
        }
    }

    @Override
    public final Iterator iterator() {
        return this.listIterator();
    }

    /**
     * iterator and both listIterator overloads return a ListIteratorWrapper over this list,
     * starting at 0 unless an index is given.
     */
    @Override
    public final ListIterator listIterator() {
        return new ListIteratorWrapper(this, 0);
    }

    @Override
    public final ListIterator listIterator(int index) {
        return new ListIteratorWrapper(this, index);
    }

    /**
     * Inserts through withElementAt inside the retry loop. An unchanged result returns silently,
     * since this overload has no result.
     */
    @Override
    public final void add(int index, Object element) {
        boolean tryCommit;
        do {
            int modification;
            PersistentList persistentList;
            synchronized (SnapshotStateKt.sync) {
                StateListRecord state = this.state;
                StateListRecord record = (StateListRecord) SnapshotKt.readable(state);
                modification = record.modification;
                persistentList = record.list;
            }
            PersistentList updated = persistentList.withElementAt(index, element);
            if (updated.equals(persistentList)) {
                return;
            }
            StateListRecord state = this.state;
            Snapshot currentSnapshot;
            synchronized (SnapshotKt.lock) {
                currentSnapshot = SnapshotKt.currentSnapshot();
                tryCommit = SnapshotStateKt.trySet((StateListRecord) SnapshotKt.writable(state, this, currentSnapshot), modification, updated, true);
            }
            SnapshotKt.releaseSnapshot(currentSnapshot, this);
        } while (!tryCommit);
    }

    /**
     * Inserts the collection at index through conditionalUpdate with an IndexedCollectionInsert,
     * and returns its flag.
     */
    @Override
    public final boolean addAll(int index, Collection elements) {
        return SnapshotStateKt.conditionalUpdate(this, new IndexedCollectionInsert(index, elements));
    }

    /**
     * Like set, it captures the element before the loop and returns it. The write itself removes
     * by position through removeAt.
     */
    @Override
    public final Object remove(int index) {
        Object previous = get(index);
        boolean tryCommit;
        do {
            int modification;
            PersistentList persistentList;
            synchronized (SnapshotStateKt.sync) {
                StateListRecord state = this.state;
                StateListRecord record = (StateListRecord) SnapshotKt.readable(state);
                modification = record.modification;
                persistentList = record.list;
            }
            PersistentList updated = persistentList.removeAt(index);
            if (updated.equals(persistentList)) {
                return previous;
            }
            StateListRecord state = this.state;
            Snapshot currentSnapshot;
            synchronized (SnapshotKt.lock) {
                currentSnapshot = SnapshotKt.currentSnapshot();
                tryCommit = SnapshotStateKt.trySet((StateListRecord) SnapshotKt.writable(state, this, currentSnapshot), modification, updated, true);
            }
            SnapshotKt.releaseSnapshot(currentSnapshot, this);
        } while (!tryCommit);
        return previous;
    }

    /**
     * Clears the half-open range [fromIndex, toIndex) through the builder's subList view, then
     * commits the built list with the retry loop. A result equal to the current list returns
     * without writing.
     */
    public final void removeRange(int fromIndex, int toIndex) {
        boolean tryCommit;
        do {
            int modification;
            PersistentList persistentList;
            synchronized (SnapshotStateKt.sync) {
                StateListRecord state = this.state;
                StateListRecord record = (StateListRecord) SnapshotKt.readable(state);
                modification = record.modification;
                persistentList = record.list;
            }
            PersistentListBuilder persistentListBuilder = persistentList.builder();
            persistentListBuilder.subList(fromIndex, toIndex).clear();
            PersistentList updated = persistentListBuilder.build();
            if (Intrinsics.areEqual(updated, persistentList)) {
                return;
            }
            StateListRecord state = this.state;
            Snapshot currentSnapshot;
            synchronized (SnapshotKt.lock) {
                currentSnapshot = SnapshotKt.currentSnapshot();
                tryCommit = SnapshotStateKt.trySet((StateListRecord) SnapshotKt.writable(state, this, currentSnapshot), modification, updated, true);
            }
            SnapshotKt.releaseSnapshot(currentSnapshot, this);
        } while (!tryCommit);
    }

    @Override
    public final int indexOf(Object element) {
        return SnapshotStateKt.currentRecord(this).list.indexOf(element);
    }

    @Override
    public final boolean isEmpty() {
        return SnapshotStateKt.currentRecord(this).list.isEmpty();
    }

    @Override
    public final int lastIndexOf(Object element) {
        return SnapshotStateKt.currentRecord(this).list.lastIndexOf(element);
    }

    /**
     * Returns the head of the chain, the same record that prependStateRecord replaces.
     */
    @Override
    public final StateRecord getSnapshot() {
        return this.state;
    }
}
