/*
 * Maps each key to an ArrayList of its values and keeps totalSize as the count of values across
 * all keys. put raises totalSize by one for each value it adds and creates a key's list on the
 * first put for that key. clear empties every list, drops all keys and sets totalSize back to
 * zero.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class ArrayListMultimap extends AbstractMultimap implements Serializable {
    public final transient BackingMap map;
    public transient int totalSize;

    public ArrayListMultimap() {
        super(0);
        BackingMap backingMap = new BackingMap();
        // A freshly built BackingMap has to be empty; if it is not, construction fails here and no
        // instance is made.
        if (!backingMap.isEmpty()) {
            TransportContextLoader.throwIllegalArgument();
            throw null;
        }
        this.map = backingMap;
    }

    public final void clear() {
        // Each value list is emptied before the map is cleared, so any list that is still
        // referenced elsewhere ends up empty rather than stale.
        Iterator it = this.map.values().iterator();
        while (it.hasNext()) {
            ((Collection) it.next()).clear();
        }
        this.map.clear();
        this.totalSize = 0;
    }

    public final boolean put(Object key, Object value) {
        BackingMap backingMap = this.map;
        Collection collection = (Collection) backingMap.get(key);
        if (collection == null) {
            // On the first value for a key, a list with initial capacity 3 is created. It is
            // stored only after the add succeeds, so a failed add never leaves an empty list under
            // the key.
            ArrayList arrayList = new ArrayList(3);
            if (arrayList.add(value)) {
                totalSize++;
                backingMap.put(key, arrayList);
                return true;
            }
            DispatchHelper.myRethrow("New Collection violated the Collection spec");
            return false;
        }
        // totalSize grows only when add reports that the collection changed.
        if (!collection.add(value)) {
            return false;
        }
        totalSize++;
        return true;
    }
}
