/*
 * Read-only Map.Entry whose kind selects its equality. Kind 0 gives value-based equals, hashCode
 * and a "key=value" toString, following the Map.Entry contract. Any other kind falls back to
 * Object's identity behavior. getKey and getValue return the stored fields for every kind, and
 * setValue always throws.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public class ImmutableEntry implements Map.Entry, IteratorMarker {
    public final int kind;
    public final Object key;
    public final Object value;

    public ImmutableEntry(int i, Object key, Object value) {
        this.kind = i;
        this.key = key;
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        switch (this.kind) {
            case 0:
                Map.Entry other = obj instanceof Map.Entry ? (Map.Entry) obj : null;
                 // Two entries are equal when both their keys and their values are equal, using
                 // the null-safe areEqual. The other object can be any Map.Entry implementation.
                 return other != null && Intrinsics.areEqual(other.getKey(), this.key) && Intrinsics.areEqual(other.getValue(), getValue());
            default:
                // Kinds other than 0 compare by identity.
                return super.equals(obj);
        }
    }

    @Override
    public final Object getKey() {
        switch (this.kind) {
            case 0:
                return this.key;
            default:
                return this.key;
        }
    }

    @Override
    public Object getValue() {
        switch (this.kind) {
            case 0:
                return this.value;
            default:
                return this.value;
        }
    }

    @Override
    public int hashCode() {
        switch (this.kind) {
            case 0:
                Object obj = this.key;
                // The key's hash XOR the value's hash, with null counting as 0. For example,
                // hashes 5 and 3 give 6. This matches Map.Entry's rule, so equal entries from
                // other maps hash the same.
                int hashCode = obj != null ? obj.hashCode() : 0;
                Object value = getValue();
                return hashCode ^ (value != null ? value.hashCode() : 0);
            default:
                return super.hashCode();
        }
    }

    @Override
    public Object setValue(Object obj) {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                return this.key + "=" + getValue();
            default:
                return super.toString();
        }
    }
}
