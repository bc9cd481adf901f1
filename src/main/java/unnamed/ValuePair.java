/*
 * An immutable pair of two nullable objects with value equality.
 */
package unnamed;

import java.util.Objects;

public final class ValuePair {

    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof ValuePair)) {
            return false;
        }
        ValuePair other = (ValuePair) o;
        // Null-safe comparison, so two nulls in the same position count as equal.
        return Objects.equals(other.first, first) && Objects.equals(other.second, second);
    }

    @Override
    public final int hashCode() {
        Object first = this.first;
        int firstHash = first == null ? 0 : first.hashCode();
        Object second = this.second;
        // XORs the two hashes, counting null as 0, so (a, b) and (b, a) collide and (x, x) hashes
        // to 0; for example, hashes 6 and 3 give 5.
        return firstHash ^ (second != null ? second.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Pair{" + first + " " + second + "}";
    }
}
