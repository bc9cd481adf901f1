package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * Stand-in for Guava's ImmutableList under the renamed name ImmutableListBase: a read-only list
 * (every mutator of AbstractList throws UnsupportedOperationException) whose subclasses
 * (ImmutableObjectArray) expose their backing array range and copy it out.
 */
public abstract class ImmutableListBase extends AbstractList implements RandomAccess {
    /** Copies the elements into dest from index 0; returns how many were copied. */
    public abstract int copyToArray(Object[] dest);

    public abstract Object[] internalArray();

    public abstract int internalArrayStart();

    public abstract int internalArrayEnd();
}
