package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/** Stands in for kotlin.collections.EmptyList under its obfuscated name: qk0.g is the shared empty list; ChatTheme is the same list under another name. */
public class qk0 extends AbstractList implements RandomAccess {
    public static final qk0 g = new qk0();

    qk0() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public String toString() {
        return "[]";
    }
}
