/*
 * Keeps a list of selectable items keyed by id, sorts it with a coordinate comparator only when
 * needed, and forwards selection range updates to the active layer. removeItem drops an item only
 * if its id is tracked, then reports the removal through onDropped.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLong;

public final class PendingFrameQueue {
   public static final ToStringBuilder sortOrder;
   /**
    * sortedItems sorts only while this is false and then sets it; removeItem keeps the order and
    * leaves the flag unchanged.
    */
   public boolean isSorted;
   public IdCallback onAdded;
   public SelectionCursor cursor;
   public SelectionLayer activeLayer;
   public QueueConfig queueConfig;
   public IdCallback onRemoved;
   public IdCallback onDropped;
   public final ArrayList items = new ArrayList<>();
   public final PendingUploads trackedIds;
   public final AtomicLong nextId;
   /**
    * Compose state that starts at the empty id set; getLazyIds reads its current value.
    */
   public final StateHolder lazyIds;

    static {
        SaveLambda saveLambda = new SaveLambda(5);
        RestoreLambda restoreLambda = new RestoreLambda(11);
        sortOrder = new ToStringBuilder(24, saveLambda, restoreLambda);
    }

    public PendingFrameQueue(long l) {
        PendingUploads empty = LongSets.EMPTY;
        this.trackedIds = new PendingUploads();
        this.nextId = new AtomicLong(l);
        PendingUploads pendingUploads = LongSets.EMPTY;
        pendingUploads.getClass();
        this.lazyIds = MutableStateFactory.mutableStateOf(pendingUploads);
    }

    public final PendingUploads getLazyIds() {
        return (PendingUploads) this.lazyIds.getValue();
    }

    /**
     * With no active layer it does nothing and returns true. Otherwise both positions are
     * converted relative to the coordinator, the active flag is set, and the result of update is
     * returned.
     */
    public final boolean enforceRange(NodeCoordinator nodeCoordinator, long start, long end, SelectionAdjustment adjustment, boolean active) {
        SelectionLayer selectionLayer = this.activeLayer;
        if (selectionLayer != null) {
            SelectionState selection = selectionLayer.selection;
            long convertedStart = selection.convert(nodeCoordinator, start);
            long convertedEnd = selection.convert(nodeCoordinator, end);
            selection.setActive(active);
            return selection.update(convertedStart, convertedEnd, false, adjustment);
        }
        return true;
    }

    /**
     * Sorts in place and returns the live list, not a copy.
     */
    public final ArrayList sortedItems(NodeCoordinator nodeCoordinator) {
        boolean sorted = this.isSorted;
        ArrayList arrayList = this.items;
        if (!sorted) {
            CoordinateSorter sorter = new CoordinateSorter(24, nodeCoordinator);
            ListSorting.sortWith(arrayList, new ComparatorAdapter(1, sorter));
            this.isSorted = true;
        }
        return arrayList;
    }

    public final void removeItem(Selectable selectable) {
        long id = selectable.id;
        PendingUploads pendingUploads = this.trackedIds;
        // An untracked id, including one already removed, is ignored and fires no callback.
        if (pendingUploads.contains(id)) {
            this.items.remove(selectable);
            pendingUploads.remove(id);
            IdCallback callback = this.onDropped;
            if (callback != null) {
                callback.invoke(id);
            }
        }
    }
}
