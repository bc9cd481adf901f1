/*
 * Describes a border by width, solid brush and shape. It creates a BorderNode from those values
 * and later pushes changed values into an existing node. Each field that differs triggers a
 * draw-cache invalidation, and a shape change also invalidates the node itself. equals and
 * hashCode cover the same three fields, so equal elements hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class BorderElement extends MenuItemHolder {
    public final float width;
    public final SolidColor brush;
    public final ShapeSpec shape;

    public BorderElement(float width, SolidColor brush, ShapeSpec shape) {
        this.width = width;
        this.brush = brush;
        this.shape = shape;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BorderElement)) {
            return false;
        }
        BorderElement borderModifierNodeElement = (BorderElement) obj;
        return DpUtils.areEqual(this.width, borderModifierNodeElement.width) && this.brush.equals(borderModifierNodeElement.brush) && Intrinsics.areEqual(this.shape, borderModifierNodeElement.shape);
    }

    @Override
    public final ModifierNodeBase getMenuState() {
        return new BorderNode(this.width, this.brush, this.shape);
    }

    /**
     * The node must be a BorderNode, as produced by getMenuState; any other type fails the cast.
     * Unchanged fields cost nothing, so an identical element leaves the cache alone.
     */
    @Override
    public final void setMenuState(ModifierNodeBase modifierNodeBase) {
        BorderNode node = (BorderNode) modifierNodeBase;
        float currentWidth = node.width;
        float newWidth = this.width;
        CacheDrawNode drawCache = node.drawCache;
        if (!DpUtils.areEqual(currentWidth, newWidth)) {
            node.width = newWidth;
            drawCache.invalidateDrawCache();
        }
        SolidColor currentBrush = node.brush;
        SolidColor newBrush = this.brush;
        if (!Intrinsics.areEqual(currentBrush, newBrush)) {
            node.brush = newBrush;
            drawCache.invalidateDrawCache();
        }
        ShapeSpec currentShape = node.shape;
        ShapeSpec newShape = this.shape;
        if (!Intrinsics.areEqual(currentShape, newShape)) {
            node.shape = newShape;
            drawCache.invalidateDrawCache();
            // Only the shape branch makes this extra call; width and brush changes stop at the
            // draw cache.
            DrawInvalidation.invalidate(node);
        }
    }

    public final int hashCode() {
        // Expands to (hash(width) * 31 + hash(brush)) * 31 + hash(shape).
        return this.shape.hashCode() + ((this.brush.hashCode() + (Float.hashCode(this.width) * 31)) * 31);
    }

    public final String toString() {
        return "BorderModifierNodeElement(width=" + DpUtils.toDpString(this.width) + ", brush=" + this.brush + ", shape=" + this.shape + ")";
    }
}
