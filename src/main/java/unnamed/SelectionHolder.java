/*
 * Wraps one SelectionState so it can pass as a SelectionMarker.
 */
package unnamed;

public final class SelectionHolder implements SelectionMarker
{
    public final SelectionState selection;

    public SelectionHolder(final SelectionState selection) {
        this.selection = selection;
    }
}
