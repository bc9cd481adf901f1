/*
 * Wraps an ItemList so only the first iterator() call succeeds; later calls go to DispatchHelper's
 * illegal-state path.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class OneShotSequence implements ItemList {
    public final AtomicReference<ItemList> source;

    @Override
    public final Iterator<Object> iterator() {
        // getAndSet hands the sequence to exactly one caller, even under concurrent calls, and
        // leaves null behind.
        ItemList sequence = this.source.getAndSet(null);
        if (sequence == null) {
            DispatchHelper.throwIllegalStateWithMessage("This sequence can be consumed only once.");
            return null;
        }
        return sequence.iterator();
    }

    public OneShotSequence(ItemList sequence) {
        this.source = new AtomicReference<>(sequence);
    }
}
