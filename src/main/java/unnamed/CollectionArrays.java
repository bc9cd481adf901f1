/*
 * Copies a Collection into arrays by walking its iterator, as Collection.toArray does, and checks
 * objects against the REMOVED marker. toArray sizes its array from size() but trusts the iterator:
 * it trims when fewer elements arrive and grows by about half when more do. toArrayInto fills the
 * caller's array when it is large enough and marks the end with null. Otherwise it allocates one
 * of the same component type.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import android.util.Log;

public abstract class CollectionArrays {

    /**
     * Shared zero-length result: every empty collection passed to toArray gets this same instance.
     */
    public static final Object[] EMPTY = new Object[0];

    /**
     * Returns null after logging when given the REMOVED marker, so callers must handle a null
     * segment.
     */
    public static final Segment asSegment(final Object o) {
        if (o != Markers.REMOVED) {
            return (Segment)o;
        }
        final String s = "Does not contain segment";
        Log.e("DirectLog", s);
        return null;
    }

    public static final boolean isRemoved(final Object o) {
        return o == Markers.REMOVED;
    }

    public static final Object[] toArray(final Collection collection) {
        final int size = collection.size();
        final Object[] empty = EMPTY;
        // A size of 0, or an iterator with no elements, yields EMPTY without allocating.
        if (size == 0) {
            return empty;
        }
        final Iterator iterator = collection.iterator();
        if (!iterator.hasNext()) {
            return empty;
        }
        Object[] array = new Object[size];
        int i = 0;
        while (true) {
            final int next = i + 1;
            array[i] = iterator.next();
            if (next >= array.length) {
                if (!iterator.hasNext()) {
                    return array;
                }
                // the collection grew while copying: enlarge by about half
                int length = next * 3 + 1 >>> 1;
                // If next * 3 + 1 overflows, the new length is not larger than next. It is then
                // capped at 2147483645, and OutOfMemoryError is raised if next already reached
                // that cap.
                if (length <= next) {
                    length = 2147483645;
                    if (next >= 2147483645) {
                        throw new OutOfMemoryError();
                    }
                }
                // For example, after filling 4 slots the array grows to (4 * 3 + 1) >>> 1 = 6.
                array = Arrays.copyOf(array, length);
            }
            else if (!iterator.hasNext()) {
                // The iterator gave fewer elements than size(), so the array is trimmed to the
                // number copied.
                return Arrays.copyOf(array, next);
            }
            i = next;
        }
    }

    public static final Object[] toArrayInto(final Collection collection, final Object[] value) {
        final int size = collection.size();
        int i = 0;
        if (size == 0) {
            if (value.length > 0) {
                // An empty collection puts null at index 0 of a non-empty destination as the end
                // marker. A zero-length destination is returned as is.
                value[0] = null;
                return value;
            }
        }
        else {
            final Iterator iterator = collection.iterator();
            if (iterator.hasNext()) {
                Object[] array;
                if (size <= value.length) {
                    array = value;
                }
                else {
                    // Allocates with the destination's runtime component type, so the result keeps
                    // the caller's element type.
                    final Object created = Array.newInstance(value.getClass().getComponentType(), size);
                    array = (Object[])created;
                }
                while (true) {
                    final int next = i + 1;
                    array[i] = iterator.next();
                    if (next >= array.length) {
                        if (!iterator.hasNext()) {
                            return array;
                        }
                        // the collection grew while copying: enlarge by about half
                        int length2 = next * 3 + 1 >>> 1;
                        if (length2 <= next) {
                            length2 = 2147483645;
                            if (next >= 2147483645) {
                                throw new OutOfMemoryError();
                            }
                        }
                        array = Arrays.copyOf(array, length2);
                    }
                    else if (!iterator.hasNext()) {
                        if (array == value) {
                            // When the destination has more room than elements, the slot after the
                            // last one is set to null. Three elements in a length-5 array leave
                            // value[3] null.
                            value[next] = null;
                            return value;
                        }
                        // A newly allocated array holding fewer elements than its length is
                        // trimmed instead.
                        return Arrays.copyOf(array, next);
                    }
                    i = next;
                }
            }
            // size() was positive but the iterator had nothing, which is handled like an empty
            // collection.
            if (value.length > 0) {
                value[0] = null;
            }
        }
        return value;
    }
}
