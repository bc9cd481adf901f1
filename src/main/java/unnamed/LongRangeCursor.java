/*
 * Holds one index claimed from a SlotFlow. tryAdvance claims the owner's current index when none
 * is held, lowering the owner's minIndex to it if needed. drainBatch frees the index and returns
 * the continuations the owner releases.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Slot that records a pending index of its {@link SlotFlow} owner.
 */
public final class LongRangeCursor extends AbstractSlot {
    public long pendingOffset;
    public ContinuationResult pendingBatch;

    @Override
    public final boolean tryAdvance(SlotOwner consumer) {
        SlotFlow seq = (SlotFlow) consumer;
        // A non-negative offset means an index is already held.
        if (pendingOffset >= 0L) {
            return false;
        }
        long offset = seq.currentIndex;
        if (offset < seq.minIndex) {
            seq.minIndex = offset;
        }
        pendingOffset = offset;
        return true;
    }

    @Override
    public final Continuation[] drainBatch(SlotOwner consumer) {
        SlotFlow seq = (SlotFlow) consumer;
        long offset = pendingOffset;
        pendingOffset = -1L;
        pendingBatch = null;
        return seq.releaseSlot(offset);
    }
}
