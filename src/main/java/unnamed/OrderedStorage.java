/*
 * AbstractJobHolder subclass holding a LinkedHashMap, which iterates entries in insertion order.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class OrderedStorage extends AbstractJobHolder {
    public final LinkedHashMap entries;

    public OrderedStorage() {
        this.entries = new LinkedHashMap();
    }
}
