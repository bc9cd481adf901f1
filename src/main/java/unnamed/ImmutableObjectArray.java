/*
 * Read-only list over the first count slots of a backing array. It exposes that array and its
 * bounds to ImmutableListBase and copies those slots on request.
 */
package unnamed;

import java.util.Objects;

public final class ImmutableObjectArray extends ImmutableListBase {
    public static final ImmutableObjectArray EMPTY = new ImmutableObjectArray(0, new Object[0]);
    /**
     * The constructor keeps this reference as given, and only indices 0 to count-1 belong to the
     * list, so the array may be longer.
     */
    public final transient Object[] elements;
    public final transient int count;

    public ImmutableObjectArray(int count, Object[] elements) {
        this.elements = elements;
        this.count = count;
    }

    @Override
    public final int copyToArray(Object[] dest) {
        Object[] source = this.elements;
        int i = this.count;
        // dest must have room for count elements starting at index 0, and the count is returned.
        System.arraycopy(source, 0, dest, 0, i);
        return i;
    }

    @Override
    public final int internalArrayEnd() {
        return this.count;
    }

    @Override
    public final int internalArrayStart() {
        return 0;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final Object get(int i) {
        // Rejects any i outside 0 to count-1 even when the array has more slots, and a null slot
        // fails requireNonNull.
        Preconditions.checkElementIndex(i, this.count);
        Object obj = this.elements[i];
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final int size() {
        return this.count;
    }
}
