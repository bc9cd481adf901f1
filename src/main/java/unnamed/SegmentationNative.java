/*
 * Interface for packing coordinates, measuring and offsetting Placeable2 items, decoding a frame
 * into a Layoutable and reading pixels into int arrays.
 */
package unnamed;

public interface SegmentationNative {
    long packCoordinates(int i, int i1, int top1, boolean b);

    int lengthOf(Placeable2 top);

    Layoutable decodeFrame(Placeable2[] placeables, MeasureScope2 measureScope, int[] ints, int minimumWidth, int minimumHeight, int[] ints1, int i1, int flags, int maxHeight);

    void readPixels(int i, int[] ints, int[] ints1, MeasureScope2 measureScope);

    int offsetOf(Placeable2 top);
}
