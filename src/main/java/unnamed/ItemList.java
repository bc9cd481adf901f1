package unnamed;

import java.util.Iterator;

/**
 * Something that can be iterated.
 */
public interface ItemList {
    /**
     * Returns a raw Iterator, so callers must cast each element themselves.
     */
    Iterator iterator();
}
