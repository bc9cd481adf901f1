package unnamed;

/** Stand-in for the Jetpack Compose selection-registrar update callback: the SelectionManager it reports to. */
public final class SelectionLayer {
    public final SelectionState selection;

    public SelectionLayer(SelectionState selection) {
        this.selection = selection;
    }
}
