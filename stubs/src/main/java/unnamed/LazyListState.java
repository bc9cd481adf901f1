package unnamed;

/**
 * Stand-in for Jetpack Compose's LazyListState. The stand-in's LazyColumn composes every item in
 * a scrolled column, so this is the column's ScrollState plus the items' top offsets from the
 * last layout: the first visible item follows from the scroll offset, and scrolling to an item is
 * scrolling to its top.
 */
public class LazyListState extends ScrollState {
    int[] itemTops = new int[0];
    int viewport;

    public LazyListState(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        // Both arguments are ignored and the scroll starts at 0, unlike Compose, which starts at
        // the given item and offset.
        super(0);
    }

    public LazyListState() {
        this(0, 0);
    }

    public final int getFirstVisibleItemIndex() {
        int offset = getValue();
        int index = 0;
        for (int i = 0; i < itemTops.length; i++) {
            if (itemTops[i] <= offset) {
                index = i;
            }
        }
        return index;
    }

    public final int getFirstVisibleItemScrollOffset() {
        int offset = getValue();
        return itemTops.length == 0 ? offset : offset - itemTops[getFirstVisibleItemIndex()];
    }

    /** The index of the last item whose top is inside the viewport. */
    public final int getLastVisibleItemIndex() {
        int bottom = getValue() + viewport;
        int index = 0;
        for (int i = 0; i < itemTops.length; i++) {
            if (itemTops[i] < bottom) {
                index = i;
            }
        }
        return index;
    }

    public final int getTotalItemsCount() {
        return itemTops.length;
    }

    public final boolean getCanScrollForward() {
        return getValue() < getMaxValue();
    }

    public final boolean getCanScrollBackward() {
        return getValue() > 0;
    }

    public final void scrollToItem(int index) {
        scrollToItem(index, 0);
    }

    /**
     * Runs at once here, unlike Compose, where scrollToItem is a suspend function.
     */
    public final void scrollToItem(int index, int scrollOffset) {
        if (itemTops.length == 0) {
            scrollTo(scrollOffset);
            return;
        }
        int i = Math.max(0, Math.min(itemTops.length - 1, index));
        // Not laid out yet as far as this item: allow the whole offset; layout clamps it.
        if (maxValue == 0) {
            maxValue = Integer.MAX_VALUE;
        }
        scrollTo(itemTops[i] + scrollOffset);
    }

    /** animateScrollToItem: the stand-in has no animation clock, so it scrolls at once. */
    public final void animateScrollToItem(int index) {
        scrollToItem(index, 0);
    }
}
