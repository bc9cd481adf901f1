package unnamed;

/**
 * Stand-in for Jetpack Compose's Placeable: a measured child with its size, placed through a
 * PlacementScope. Root of the chain Placeable > Placeable2 > PlaceableItem > MeasuredItem
 * (LayoutNode extends MeasuredItem).
 */
public abstract class Placeable {
    public int width;
    public int height;
    /** Offset from the apparent to the real position, packed x/y; always zero here. */
    public long k;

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

    /** Places it at a packed x/y position (x in the high 32 bits). */
    public void d0(long position, float zIndex, kotlin.jvm.functions.Function1 layerBlock) {
        // zIndex and layerBlock are ignored, while Compose applies the z order and builds a layer
        // from layerBlock.
        placeAt((int) (position >> 32), (int) position);
    }

    /** Sets where the parent placed it, relative to the parent's content box. */
    abstract void placeAt(int x, int y);
}
