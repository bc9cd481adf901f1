/*
 * An immutable description of a vector image: name, size, viewport, a root node tree, tint color
 * and mode, and a mirror flag. Each construction takes the next value of a process-wide counter
 * under a shared lock and keeps it as instanceId. equals and hashCode leave instanceId out, so two
 * vectors built from the same content compare equal and hash alike even though their ids differ.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public class ImageVector {
    public static final SyncToken lock = new SyncToken(3);
    /**
     * Holds the next id to hand out. The constructor reads and increments it inside
     * synchronized(lock), so constructions that run at the same time get distinct ids.
     */
    public static int creationCount;
    public final VectorNode root;
    public final long tintColor;
    public final float width;
    public final int tintMode;
    public final int instanceId;
    public final boolean mirrored;
    public final float viewportWidth;
    public final float height;
    public final float viewportHeight;
    public final String name;

    public ImageVector(String name, float width, float height, float viewportWidth, float viewportHeight, VectorNode root, long tintColor, int tintMode, boolean mirrored) {
        int id;
        synchronized (lock) {
            id = creationCount;
            creationCount = id + 1;
        }
        this.name = name;
        this.width = width;
        this.height = height;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.root = root;
        this.tintColor = tintColor;
        this.tintMode = tintMode;
        this.mirrored = mirrored;
        this.instanceId = id;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ImageVector)) {
                return false;
            }
            ImageVector imageVector = (ImageVector) obj;
            // Width and height are compared through FloatUtils.floatEquals, while the viewport
            // sizes use primitive != and name uses Intrinsics.areEqual, which accepts null.
            if (!Intrinsics.areEqual(this.name, imageVector.name) || !FloatUtils.floatEquals(this.width, imageVector.width) || !FloatUtils.floatEquals(this.height, imageVector.height) || this.viewportWidth != imageVector.viewportWidth || this.viewportHeight != imageVector.viewportHeight || !this.root.equals(imageVector.root)) {
                return false;
            }
            int i = Black.value;
            return ColorValues.colorEquals(this.tintColor, imageVector.tintColor) && this.tintMode == imageVector.tintMode && this.mirrored == imageVector.mirrored;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = this.name.hashCode() * 31;
        VectorNode root = this.root;
        // Folds the fields in a fixed order with factor 31. It starts from name's hash times 31,
        // takes width innermost, then height, viewportWidth and viewportHeight, then root,
        // tintColor and tintMode, and adds mirrored's hash last.
        int m = IdBuilder.combineFloat(this.viewportHeight, IdBuilder.combineFloat(this.viewportWidth, IdBuilder.combineFloat(this.height, IdBuilder.combineFloat(this.width, hashCode, 31), 31), 31), 31);
        int i = Black.value;
        return Boolean.hashCode(this.mirrored) + IdBuilder.combineInt(this.tintMode, EncoderConfig2.combineLong(this.tintColor, (root.hashCode() + m) * 31, 31), 31);
    }
}
