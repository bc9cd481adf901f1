package unnamed;

import java.util.Iterator;

/**
 * Stand-in for AndroidX arch-core's SafeIterableMap ascending iterator (renamed AscendingIterator):
 * walks the entries from start to expectedEnd and, as a registered CallEventListener, is told about
 * each entry before it is unlinked so it can step past it. The callers only create kind 0.
 */
public final class AscendingIterator extends CallEventListener implements Iterator {
    public CallEvent next;
    public CallEvent expectedEnd;
    public final int kind;

    public AscendingIterator(CallEvent start, CallEvent expectedEnd, int kind) {
        this.next = start;
        this.expectedEnd = expectedEnd;
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return next != null;
    }

    @Override
    public Object next() {
        CallEvent result = next;
        next = following(next);
        return result;
    }

    private CallEvent following(CallEvent entry) {
        if (entry == expectedEnd || expectedEnd == null) {
            return null;
        }
        return entry.next;
    }

    @Override
    public void handle(CallEvent event) {
        if (event == expectedEnd && event == next) {
            next = null;
            expectedEnd = null;
        }
        if (event == expectedEnd) {
            expectedEnd = event.prev;
        }
        if (event == next) {
            next = following(next);
        }
    }
}
