package unnamed;

/** Stand-in for Jetpack Compose's Placeable.PlacementScope: places measured children in the parent's content box. */
public class PlacementScope {
    final int parentWidth;
    final Theme direction;

    PlacementScope(int parentWidth, Theme direction) {
        this.parentWidth = parentWidth;
        this.direction = direction;
    }

    public final void place(Placeable placeable, int x, int y) {
        placeable.placeAt(x, y);
    }

    /**
     * zIndex is dropped here, and the WithLayer variants below make no graphics layer, unlike
     * Compose.
     */
    public final void place(Placeable placeable, int x, int y, float zIndex) {
        placeable.placeAt(x, y);
    }

    /** Mirrored for right-to-left layouts. */
    public final void placeRelative(Placeable placeable, int x, int y) {
        placeable.placeAt(direction == Theme.Rtl ? parentWidth - placeable.width - x : x, y);
    }

    public final void placeRelative(Placeable placeable, int x, int y, float zIndex) {
        placeRelative(placeable, x, y);
    }

    public final void placeWithLayer(Placeable placeable, int x, int y) {
        placeable.placeAt(x, y);
    }

    public final void placeRelativeWithLayer(Placeable placeable, int x, int y) {
        placeRelative(placeable, x, y);
    }

    /** Compose marks the child as placed in this scope's motion frame of reference; the stand-in has none. */
    public final void place(Placeable placeable) {
    }

    public final Theme getLayoutDirection() {
        return direction;
    }

    public final int getWidth() {
        return parentWidth;
    }

    public final Theme getParentLayoutDirection() {
        return direction;
    }

    public final int getParentWidth() {
        return parentWidth;
    }
}
