/*
 * Collection view over a BackingMap that acts as its entry set when kind is 0 and as its key set
 * otherwise. Lookups, removals and clear go straight to the map, so changes made through the view
 * show in the map and the reverse; adding always throws.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapCollectionView extends AbstractCollectionBase {
    /**
     * 0 selects entry behaviour; any other value selects key behaviour.
     */
    public final int kind;
    public final BackingMap map;

    public MapCollectionView(int i, BackingMap backingMap) {
        super(0);
        this.kind = i;
        this.map = backingMap;
    }

    @Override
    public final boolean add(Object obj) {
        switch (this.kind) {
            case 0:
                Map.Entry entry = (Map.Entry) obj;
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void clear() {
        switch (this.kind) {
            case 0:
                this.map.clear();
                return;
            default:
                this.map.clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                // An entry matches when the map holds an equal value for its key, or when the
                // entry's value is null and the key is present, so a key mapped to null still
                // matches.
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    Object value = this.map.get(entry.getKey());
                    if (value != null) {
                        return value.equals(entry.getValue());
                    }
                    if (entry.getValue() == null && this.map.containsKey(entry.getKey())) {
                        return true;
                    }
                }
                return false;
            default:
                return this.map.containsKey(obj);
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new EntryIterator(this.map);
            default:
                // Each call builds eight fresh SegmentLock(1) objects for the new key iterator, so
                // iterators share none of them.
                MapSegment[] mapSegmentArr = new MapSegment[8];
                for (int i = 0; i < 8; i++) {
                    mapSegmentArr[i] = new SegmentLock(1);
                }
                return new KeyIterator(this.map, mapSegmentArr);
        }
    }

    @Override
    public final boolean remove(Object obj) {
        switch (this.kind) {
            case 0:
                if (!(obj instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) obj;
                // Passes the entry's key and value to the map's two-argument remove and returns
                // its result.
                return this.map.remove(entry.getKey(), entry.getValue());
            default:
                // An absent key returns false without touching the map; a present one is removed
                // and reports true.
                if (!this.map.containsKey(obj)) {
                    return false;
                }
                this.map.remove(obj);
                return true;
        }
    }

    @Override
    public final int getSize() {
        switch (this.kind) {
            case 0:
                // Both kinds report the map's size field directly.
                return this.map.size;
            default:
                return this.map.size;
        }
    }
}
