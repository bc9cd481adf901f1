package unnamed;

/**
 * Layout helpers for measuring, positioning and packing placeables.
 */
public interface SegmentationNative {
    long packCoordinates(int i, int i1, int top1, boolean b);

    int lengthOf(Placeable top);

    Layoutable decodeFrame(Placeable[] placeables, MeasureScope measureScope, int[] ints, int minimumWidth, int minimumHeight, int[] ints1, int i1, int flags, int maxHeight);

    void readPixels(int i, int[] ints, int[] ints1, MeasureScope measureScope);

    int offsetOf(Placeable top);
}
