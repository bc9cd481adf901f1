/*
 * Collects non-null objects into a growable array and hands the filled prefix to an
 * ImmutableObjectArray. After build the builder keeps the same array, marked shared, and copies it
 * before the next write.
 */
package unnamed;

import java.util.Arrays;

public final class ObjectArrayBuilder {
    public Object[] elements;
    public boolean shared;
    public int size;

    public ObjectArrayBuilder() {
        Object[] initial = new Object[4];
        this.elements = initial;
        this.size = 0;
    }

    public final void add(Object element) {
        // A null element throws NullPointerException here, before any capacity change.
        element.getClass();
        ensureCapacity(this.size + 1);
        Object[] array = this.elements;
        int index = this.size;
        this.size = index + 1;
        array[index] = element;
    }

    public final void ensureCapacity(int minCapacity) {
        Object[] current = this.elements;
        int length = current.length;
        if (length < minCapacity) {
            // Grows to 1.5x plus one, so length 4 needing 5 becomes 7. If that is still short, the
            // smallest power of two at or above the need is used: length 4 needing 20 gives
            // highestOneBit(19) = 16, doubled to 32.
            int newCapacity = length + (length >> 1) + 1;
            if (newCapacity < minCapacity) {
                newCapacity = Integer.highestOneBit(minCapacity - 1);
                newCapacity += newCapacity;
            }
            // A capacity that overflowed to a negative value is capped at Integer.MAX_VALUE.
            int capacity = newCapacity < 0 ? Integer.MAX_VALUE : newCapacity;
            this.elements = Arrays.copyOf(current, capacity);
            this.shared = false;
            return;
        }
        // When no growth is needed, a shared array is cloned first, so the array passed out by
        // build is not written to.
        if (this.shared) {
            this.elements = (Object[]) current.clone();
            this.shared = false;
        }
    }

    public final ImmutableObjectArray build() {
        this.shared = true;
        Object[] array = this.elements;
        int count = this.size;
        ArrayDefaults arrayDefaults = ArrayDefaultsKt.DEFAULT;
        // An empty builder returns EMPTY. Otherwise the result receives the live array together
        // with the count.
        return count == 0 ? ImmutableObjectArray.EMPTY : new ImmutableObjectArray(count, array);
    }
}
