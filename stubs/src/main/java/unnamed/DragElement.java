package unnamed;

/** Stand-in for Jetpack Compose's drag gestures (a swipe across, a pull down): a drag by (dx, dy) over the layer goes to onDrag. */
final class DragElement extends ModifierElement implements PointerElement {
    interface OnDrag {
        /** True if the drag was consumed. */
        boolean drag(float dx, float dy);
    }

    private final OnDrag onDrag;

    DragElement(OnDrag onDrag) {
        this.onDrag = onDrag;
    }

    @Override
    public boolean onTap(LayoutNode node, float x, float y) {
        return false;
    }

    @Override
    public boolean onDrag(LayoutNode node, float dx, float dy) {
        return onDrag.drag(dx, dy);
    }
}
