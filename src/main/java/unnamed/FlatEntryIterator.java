/*
 * Walks a multimap as flat key-value pairs, stepping through the owner's map entries and, within
 * each, its value collection. Each next returns a new MapEntry of the current key and one value.
 * remove keeps the owner's total size and its empty keys in step with the removal.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class FlatEntryIterator implements Iterator {
    public Object currentKey;
    public Collection currentCollection;
    public final Iterator entryIterator;
    public Iterator valueIterator;
    public final ArrayListMultimap owner;

    public FlatEntryIterator(ArrayListMultimap arrayListMultimap) {
        owner = arrayListMultimap;
        entryIterator = owner.map.entrySet().iterator();
        currentKey = null;
        currentCollection = null;
        // Starting with an empty value iterator makes the first next call move to the first map
        // entry.
        valueIterator = EmptyIterator.INSTANCE;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return entryIterator.hasNext() || valueIterator.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        // Moves to the next key only after the current collection is used up.
        if (!valueIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) entryIterator.next();
            currentKey = entry.getKey();
            currentCollection = (Collection) entry.getValue();
            valueIterator = currentCollection.iterator();
        }
        return new MapEntry(currentKey, valueIterator.next());
    }

    @Override // java.util.Iterator
    public final void remove() {
        valueIterator.remove();
        Collection collection = currentCollection;
        Objects.requireNonNull(collection);
        // A key whose collection becomes empty is removed from the map as well, so removals leave
        // no empty collections behind.
        if (collection.isEmpty()) {
            entryIterator.remove();
        }
        // totalSize counts values across all keys, so it drops by one for each removed value.
        owner.totalSize--;
    }
}
