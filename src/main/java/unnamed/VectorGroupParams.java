/*
 * Holds the parameters of one vector group: a name, a rotation with its pivot, scale, translation,
 * clip path data and a mutable list of children. Defaults are applied from a bitmask before the
 * fields are set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.EmptyList;

public final class VectorGroupParams {
    public final String name;
    public final float rotation;
    public final float pivotX;
    public final float pivotY;
    public final float scaleX;
    public final float scaleY;
    public final float translationX;
    public final float translationY;
    public final List clipPathData;
    public final ArrayList children;

    // Each set bit of defaultsMask replaces the matching argument with its default value.
    public VectorGroupParams(String name, float rotation, float pivotX, float pivotY, float scaleX, float scaleY, float translationX, float translationY, List clipPathData, int defaultsMask) {
        // For example, a mask of 48 sets both scales to 1 whatever was passed, and a mask of 0
        // keeps every argument.
        if ((defaultsMask & 1) != 0) {
            name = "";
        }
        if ((defaultsMask & 2) != 0) {
            rotation = 0.0f;
        }
        if ((defaultsMask & 4) != 0) {
            pivotX = 0.0f;
        }
        if ((defaultsMask & 8) != 0) {
            pivotY = 0.0f;
        }
        if ((defaultsMask & 16) != 0) {
            scaleX = 1.0f;
        }
        if ((defaultsMask & 32) != 0) {
            scaleY = 1.0f;
        }
        if ((defaultsMask & 64) != 0) {
            translationX = 0.0f;
        }
        if ((defaultsMask & 128) != 0) {
            translationY = 0.0f;
        }
        if ((defaultsMask & 256) != 0) {
            int fillType = VectorKt.defaultFillType;
            clipPathData = EmptyList.INSTANCE;
        }
        // The children list is new for each instance and is never taken from an argument. Every
        // group starts empty, and children are added after construction.
        ArrayList list = new ArrayList<>();
        this.name = name;
        this.rotation = rotation;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.translationX = translationX;
        this.translationY = translationY;
        this.clipPathData = clipPathData;
        this.children = list;
    }
}
