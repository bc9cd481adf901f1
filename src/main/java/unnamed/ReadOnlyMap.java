/*
 * Presents a BackingMap through the java.util.Map interface for reading only. Lookups, size,
 * equality, hashing and text all come from the backing map. The entry, key and value views are
 * created on first request and reused afterwards. Every mutating Map method throws
 * UnsupportedOperationException instead of changing anything.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.Function;

/**
 * Read-only map wrapper that throws on mutations.
 */
public final class ReadOnlyMap implements Map, IteratorMarker {

    public final BackingMap backing;
    /**
     * The view caches start null and are filled by the first call to entrySet, keySet or values;
     * the same view object is returned after that.
     */
    public MapView entrySetCache;
    public MapView keySetCache;
    public MapValues valuesCache;

    public ReadOnlyMap(BackingMap backing) {
        this.backing = backing;
    }

    // --- Read operations delegate ---

    @Override
    public final boolean containsKey(Object key) {
        return backing.containsKey(key);
    }

    @Override
    public final boolean containsValue(Object value) {
        return backing.containsValue(value);
    }

    @Override
    public final Set entrySet() {
        Set e = entrySetCache;
        // Entry and key views share the MapView type, and the second argument picks which view: 0
        // here, 1 for keySet.
        return e != null ? e : (entrySetCache = new MapView(backing, 0));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // Equal only to another ReadOnlyMap with an equal backing map, so a plain Map holding the
        // same entries compares unequal.
        if (other == null || other.getClass() != ReadOnlyMap.class) return false;
        ReadOnlyMap that = (ReadOnlyMap) other;
        return backing.equals(that.backing);
    }

    @Override
    public final Object get(Object key) {
        return backing.get(key);
    }

    @Override
    public final int hashCode() {
        // The hash comes from the backing map, which matches equals, since equals also compares
        // backing maps.
        return backing.hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return backing.isEmpty();
    }

    @Override
    public final Set keySet() {
        Set k = keySetCache;
        return k != null ? k : (keySetCache = new MapView(backing, 1));
    }

    @Override
    public final int size() {
        // Reads the backing map's size field directly rather than calling a method.
        return backing.size;
    }

    @Override
    public final String toString() {
        return backing.toString();
    }

    @Override
    public final Collection values() {
        Collection v = valuesCache;
        return v != null ? v : (valuesCache = new MapValues(backing));
    }

    // --- Mutation operations ---

    @Override
    public final void clear() { throw mutationNotSupported(); }

    @Override
    public final Object compute(Object key, BiFunction fn) { throw mutationNotSupported(); }

    @Override
    public final Object computeIfAbsent(Object key, Function fn) { throw mutationNotSupported(); }

    @Override
    public final Object computeIfPresent(Object key, BiFunction fn) { throw mutationNotSupported(); }

    @Override
    public final Object merge(Object key, Object value, BiFunction fn) { throw mutationNotSupported(); }

    @Override
    public final Object put(Object key, Object value) { throw mutationNotSupported(); }

    @Override
    public final void putAll(Map m) { throw mutationNotSupported(); }

    @Override
    public final Object putIfAbsent(Object key, Object value) { throw mutationNotSupported(); }

    @Override
    public final Object remove(Object key) { throw mutationNotSupported(); }

    @Override
    public final boolean remove(Object key, Object value) { throw mutationNotSupported(); }

    @Override
    public final Object replace(Object key, Object value) { throw mutationNotSupported(); }

    @Override
    public final boolean replace(Object key, Object oldValue, Object newValue) { throw mutationNotSupported(); }

    @Override
    public final void replaceAll(BiFunction fn) { throw mutationNotSupported(); }

    /**
     * One shared helper builds the exception so every mutator reports the same message; callers
     * throw what it returns.
     */
    private static UnsupportedOperationException mutationNotSupported() {
        return new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
