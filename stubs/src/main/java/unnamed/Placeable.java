package unnamed;

/**
 * Stand-in for Jetpack Compose's Placeable: a measured child with its size, placed through a
 * PlacementScope. Root of the chain Placeable > Placeable2 > PlaceableItem > MeasuredItem
 * (LayoutNode extends MeasuredItem).
 */
public abstract class Placeable {
    public int width;
    public int height;

    public final int getWidth() {
        return width;
    }

    public final int getHeight() {
        return height;
    }

    public final int getMeasuredWidth() {
        return width;
    }

    public final int getMeasuredHeight() {
        return height;
    }

    /** Sets where the parent placed it, relative to the parent's content box. */
    abstract void placeAt(int x, int y);
}
