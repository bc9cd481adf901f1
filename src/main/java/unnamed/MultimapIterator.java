/*
 * Iterator over multimap views, where kind picks the walk: 0 yields key-to-collection entries of
 * an AsMap, 1 yields keys of a KeysView, and 2 yields values of one WrappedCollection. Removals
 * through any kind also subtract from the shared multimap totalSize. In kinds 0 and 1, remove
 * nulls current, so a second remove without a next between them fails.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.RandomAccess;

public class MultimapIterator implements Iterator {
    public final int kind;
    public final Object owner;
    /**
     * Kind 0 holds the last value collection, kind 1 the last entry, and kind 2 the delegate
     * collection captured at creation for the replacement check.
     */
    public Object current;
    public final Iterator delegate;

    public MultimapIterator(WrappedCollection rr) {
        this.kind = 2;
        this.owner = rr;
        Collection collection = rr.delegate;
        this.current = collection;
        this.delegate = collection instanceof List ? ((List) collection).listIterator() : collection.iterator();
    }

    // Fails when the wrapped collection was replaced behind this iterator
    public void checkModCount() {
        WrappedCollection rr = (WrappedCollection) this.owner;
        // refreshIfEmpty runs before the identity check, so a delegate it swaps in also fails the
        // check.
        rr.refreshIfEmpty();
        if (rr.delegate == (Collection) this.current) {
            return;
        }
        throw new java.util.ConcurrentModificationException();
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                return this.delegate.hasNext();
            case 1:
                return this.delegate.hasNext();
            default:
                checkModCount();
                return this.delegate.hasNext();
        }
    }

    @Override
    public final Object next() {
        int kind = this.kind;
        Iterator it = this.delegate;
        switch (kind) {
            case 0: {
                Map.Entry entry = (Map.Entry) it.next();
                this.current = (Collection) entry.getValue();
                Object key = entry.getKey();
                Collection value = (Collection) entry.getValue();
                MultimapStore multimap = ((AsMap) this.owner).multimap;
                List list = (List) value;
                // Entry values are cast to List; RandomAccess lists get a WrappedList view and
                // others a WrappedCollection, both built on the multimap and the key.
                WrappedCollection wrapped = list instanceof RandomAccess
                        ? new WrappedList(multimap, key, list, null)
                        : new WrappedCollection(multimap, key, list, null);
                return new KeyValueEntry(key, wrapped);
            }
            case 1: {
                Map.Entry entry2 = (Map.Entry) it.next();
                this.current = entry2;
                return entry2.getKey();
            }
            default:
                checkModCount();
                return it.next();
        }
    }

    @Override
    public final void remove() {
        int kind = this.kind;
        Iterator it = this.delegate;
        Object obj3 = this.owner;
        switch (kind) {
            case 0:
                if (!((Collection) this.current != null)) throw new IllegalStateException("no calls to next() since the last call to remove()");
                // The whole key goes: for a key holding [a, b, c], totalSize falls by 3 and the
                // collection itself is emptied.
                it.remove();
                ((AsMap) obj3).multimap.totalSize -= ((Collection) this.current).size();
                ((Collection) this.current).clear();
                this.current = null;
                return;
            case 1: {
                if (!((Map.Entry) this.current != null)) throw new IllegalStateException("no calls to next() since the last call to remove()");
                // The value collection is read before it.remove, then its size is subtracted and
                // it is cleared as in kind 0.
                Collection collection = (Collection) ((Map.Entry) this.current).getValue();
                it.remove();
                ((KeysView) obj3).multimap.totalSize -= collection.size();
                collection.clear();
                this.current = null;
                return;
            }
            default: {
                it.remove();
                WrappedCollection wrappedCollection = (WrappedCollection) obj3;
                wrappedCollection.multimap.totalSize--;
                // One value was removed, so totalSize drops by one; removeIfEmpty then deals with
                // a key whose collection is now empty.
                wrappedCollection.removeIfEmpty();
                return;
            }
        }
    }

    public MultimapIterator(WrappedCollection rr, ListIterator listIterator) {
        this.kind = 2;
        this.owner = rr;
        this.current = rr.delegate;
        // Uses the caller's ListIterator as given, so iteration starts from whatever position it
        // already has.
        this.delegate = listIterator;
    }

    public MultimapIterator(AsMap asMap) {
        this.kind = 0;
        this.owner = asMap;
        this.delegate = asMap.map.entrySet().iterator();
    }

    public MultimapIterator(KeysView keysView, Iterator it) {
        this.kind = 1;
        this.delegate = it;
        this.owner = keysView;
    }
}
