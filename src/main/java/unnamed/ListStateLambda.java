/*
 * Reads the list state again on every call, so the jump button's visibility follows scrolling
 * without any stored flag.
 */
package unnamed;

/** The reader's jump-button condition (kind 1): the newest message is not in view yet. */
public final class ListStateLambda implements Action {
    public final LazyListState listState;
    public final int kind;

    public ListStateLambda(LazyListState listState, int kind) {
        this.listState = listState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // With 10 items and last visible index 7, this is 7 < 9, true; once index 9 is visible it
        // is false.
        return this.listState.getLastVisibleItemIndex() < this.listState.getTotalItemsCount() - 1;
    }
}
