/*
 * Holds a time span, a coordinator range, a listener and a source, plus a lock, a pending list and
 * three indexes. resolveIndex maps a side value to an index based on currentIndex.
 */
package unnamed;

import java.util.ArrayList;

public final class PositionTracker {

    public final long startTime;
    public final long endTime;
    public final NodeCoordinator range;
    public final boolean isActive;
    public final PositionListener listener;
    public final SourceHandle source;
    public final LockHolder lock;
    public final ArrayList pending;
    public int firstIndex;
    public int lastIndex;
    public int currentIndex;

    public PositionTracker(long startTime, long endTime, NodeCoordinator range, boolean isActive, PositionListener listener, SourceHandle source) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.range = range;
        this.isActive = isActive;
        this.listener = listener;
        this.source = source;
        int defaultValue = RangeDefaults.DEFAULT;
        lock = new LockHolder(6);
        pending = new ArrayList<>();
        // All three indexes start at -1, so ordinal 0 before any update resolves to -2.
        firstIndex = -1;
        lastIndex = -1;
        currentIndex = -1;
    }

    /**
     * Returns side unchanged unless it is -1. For -1, the ordinal of compare(start, end) decides
     * the result: 0 gives currentIndex - 1, 1 gives currentIndex, and 2 returns -1. Any other
     * ordinal calls throwUnsupported and then returns 0.
     */
    public final int resolveIndex(int side, EventTime start, EventTime end) {
        if (side == -1) {
            int ordinal = RangeOrder.compare(start, end).ordinal();
            if (ordinal == 0) {
                return currentIndex - 1;
            }
            if (ordinal == 1) {
                return currentIndex;
            }
            if (ordinal != 2) {
                ExceptionThrower.throwUnsupported();
                return 0;
            }
        }
        return side;
    }
}
