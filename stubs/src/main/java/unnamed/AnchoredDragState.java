package unnamed;

/**
 * Stands in for Compose's AnchoredDraggableState: its anchors, the offset (ScrollValue) and the
 * settled and current values (MutableFlag).
 */
public final class AnchoredDragState {
    public DraggableAnchors anchors;
    public final Object offset;
    public final Object settledValue;
    public final Object currentValue;

    public AnchoredDragState(DraggableAnchors anchors, float offset, Object initialValue) {
        this.anchors = anchors;
        this.offset = new ScrollValue(offset);
        this.settledValue = new MutableFlag(initialValue);
        this.currentValue = new MutableFlag(initialValue);
    }

    public DraggableAnchors anchors() {
        return anchors;
    }
}
