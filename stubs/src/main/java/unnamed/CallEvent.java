/*
 * One link of a doubly linked entry list, with a fixed key and value, value-based equality, and a
 * setValue that always throws.
 */
package unnamed;

import java.util.Map;

/**
 * Stand-in for AndroidX arch-core's SafeIterableMap entry (renamed CallEvent): one key/value link of
 * SafeIterableMap's doubly linked list.
 */
public final class CallEvent implements Map.Entry {
    public final Object key;
    public final Object value;
    public CallEvent next;
    public CallEvent prev;

    public CallEvent(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public Object setValue(Object value) {
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof CallEvent)) {
            return false;
        }
        CallEvent entry = (CallEvent) other;
        return key.equals(entry.key) && value.equals(entry.value);
    }

    @Override
    public int hashCode() {
        return key.hashCode() ^ value.hashCode();
    }

    @Override
    public String toString() {
        return key + "=" + value;
    }
}
