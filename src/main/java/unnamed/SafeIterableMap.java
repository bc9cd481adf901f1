/*
 * Insertion-ordered map built as a doubly linked list of CallEvent entries, whose removal stays
 * consistent with live iterators. Each iterator it hands out is registered in a WeakHashMap, and
 * removeEntry notifies every registered iterator before unlinking an entry. Iterators that are no
 * longer referenced drop out of the registry. Lookup is a linear scan, so put and remove take time
 * proportional to the size.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class SafeIterableMap implements Iterable {
    public CallEvent head;
    public CallEvent tail;
    /**
     * Weak keys let unreferenced iterators disappear; the stored value is always FALSE.
     */
    public final WeakHashMap _iterators = new WeakHashMap<>();
    public int _size = 0;

    public CallEvent findEntry(Object clock) {
        CallEvent callEvent = head;
        // Matching calls the entry's key.equals, so stored keys must be non-null. Returns null
        // when no entry matches.
        while (callEvent != null && !callEvent.key.equals(clock)) {
            callEvent = callEvent.next;
        }
        return callEvent;
    }

    public Object putEntry(Object clock, Object call) {
        CallEvent callEvent = findEntry(clock);
        // An existing key keeps its old value: putting k to a and then k to b returns a and leaves
        // a stored.
        if (callEvent != null) {
            return callEvent.value;
        }
        CallEvent newEntry = new CallEvent(clock, call);
        _size++;
        if (tail == null) {
            head = newEntry;
            tail = newEntry;
        } else {
            tail.next = newEntry;
            newEntry.prev = tail;
            tail = newEntry;
        }
        return null;
    }

    public Object removeEntry(Object object) {
        CallEvent entry = findEntry(object);
        if (entry == null) {
            return null;
        }
        _size--;
        // live iterators must be told before the entry is unlinked
        if (!_iterators.isEmpty()) {
            for (CallEventListener listener : (Set<CallEventListener>) _iterators.keySet()) {
                listener.handle(entry);
            }
        }
        if (entry.prev != null) {
            entry.prev.next = entry.next;
        } else {
            head = entry.next;
        }

        if (entry.next != null) {
            entry.next.prev = entry.prev;
        } else {
            tail = entry.prev;
        }

        // Clears the removed entry's links so it no longer points into the list.
        entry.next = null;
        entry.prev = null;
        return entry.value;
    }

    @Override
    public final Iterator iterator() {
        AscendingIterator iterator = new AscendingIterator(head, tail, 0);
        _iterators.put(iterator, Boolean.FALSE);
        return iterator;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof SafeIterableMap)) {
            return false;
        }
        SafeIterableMap map = (SafeIterableMap) object;
        // A size mismatch returns before any iteration.
        if (_size != map._size) {
            return false;
        }
        Iterator iterator = iterator();
        Iterator iterator2 = map.iterator();
        while (iterator.hasNext() && iterator2.hasNext()) {
            Map.Entry next = (Map.Entry) iterator.next();
            Object next2 = iterator2.next();
            if ((next == null && next2 != null) || (next != null && !next.equals(next2))) {
                return false;
            }
        }
        if (iterator.hasNext() || iterator2.hasNext()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Iterator iterator = iterator();
        int result = 0;
        while (iterator.hasNext()) {
            // A sum of entry hashes, so the result does not depend on order, and an empty map
            // hashes to 0.
            result += ((Map.Entry) iterator.next()).hashCode();
        }
        return result;
    }

    @Override
    public final String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("[");
        Iterator iterator = iterator();
        while (iterator.hasNext()) {
            builder.append(((Map.Entry) iterator.next()).toString());
            // The separator goes only between entries, so an empty map prints [].
            if (iterator.hasNext()) {
                builder.append(", ");
            }
        }
        builder.append("]");
        return builder.toString();
    }
}
