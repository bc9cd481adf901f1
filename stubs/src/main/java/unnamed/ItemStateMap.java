package unnamed;

import java.util.HashMap;

/** Stand-in for androidx.collection's MutableScatterMap: a mutable hash map (insertion by key, lookup, removal). */
public final class ItemStateMap {
    private final HashMap map = new HashMap();

    public Object get(Object key) {
        return map.get(key);
    }

    public void put(Object key, Object value) {
        map.put(key, value);
    }

    public Object remove(Object key) {
        return map.remove(key);
    }

    public boolean containsKey(Object key) {
        return map.containsKey(key);
    }

    public java.util.Set keys() {
        return new java.util.LinkedHashSet(map.keySet());
    }

    public boolean isEmpty() {
        return map.isEmpty();
    }
}
