package unnamed;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

/**
 * Stands in for kotlin.collections.EmptySet under its obfuscated name: uk0.g is the shared empty
 * set; EmptyItems.INSTANCE is the same set under another name.
 */
public class uk0 extends AbstractSet {
    public static final uk0 g = new uk0();

    uk0() {
    }

    @Override
    public Iterator iterator() {
        return Collections.emptyIterator();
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
