/*
 * Map entry view that reads one slot of a MutableMapBuilder by index. It records the map's
 * modCount when created, and every key or value access fails once the map has changed since then.
 * setValue writes through to the map, creating the values array on first use. equals and hashCode
 * follow the Map.Entry rules, so it compares equal to any entry holding the same key and value.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class MapEntryView implements Map.Entry, KMarkerIterable {
    public final MutableMapBuilder map;
    public final int expectedModCount;
    public final int index;

    public MapEntryView(MutableMapBuilder map, int index) {
        this.map = map;
        this.index = index;
        // Snapshot taken once; an entry made before a later change can never be used again.
        this.expectedModCount = map.modCount;
    }

    public final void checkForComodification() {
        if (this.map.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException("The backing map has been modified after this entry was obtained.");
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof Map.Entry) {
            Map.Entry otherEntry = (Map.Entry) other;
            // Intrinsics.areEqual treats two nulls as equal, so null keys and values compare as in
            // Map.Entry.
            if (Intrinsics.areEqual(otherEntry.getKey(), getKey()) && Intrinsics.areEqual(otherEntry.getValue(), getValue())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Object getKey() {
        this.checkForComodification();
        return this.map.keysArray[this.index];
    }

    @Override
    public final Object getValue() {
        this.checkForComodification();
        Object[] v = this.map.valuesArray;
        // If the map has no values array yet, getClass() throws NullPointerException here.
        v.getClass();
        return v[this.index];
    }

    @Override
    public final int hashCode() {
        Object key = this.getKey();
        int hi = key != null ? key.hashCode() : 0;
        Object value = this.getValue();
        // Key hash XOR value hash, with null as 0; for example hashes 6 and 3 give 5.
        return hi ^ (value != null ? value.hashCode() : 0);
    }

    @Override
    public final Object setValue(Object newValue) {
        this.checkForComodification();
        MutableMapBuilder map = this.map;
        // A read-only map throws here before anything is written.
        map.checkIsMutable();
        Object[] list = map.valuesArray;
        if (list == null) {
            // Values are allocated lazily, sized like the keys.
            int length = map.keysArray.length;
            // The values array is given the keys array's length, so every valid index has a slot.
            if (length < 0) {
                throw new IllegalArgumentException("capacity must be non-negative.");
            }
            list = new Object[length];
            map.valuesArray = list;
        }
        Object oldValue = list[this.index];
        list[this.index] = newValue;
        return oldValue;
    }

    @Override
    public final String toString() {
        return this.getKey() + "=" + this.getValue();
    }
}
