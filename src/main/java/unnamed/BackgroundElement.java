/*
 * Holds a packed long color and an xr2 shape and applies them to a gm modifier node: g creates a
 * node carrying both values, and h copies them onto an existing node. equals compares color with
 * qc3.a and shape with Intrinsics.areEqual, and hashCode mixes both values.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class BackgroundElement extends fu1 {
    public final long color;
    public final xr2 shape;

    public BackgroundElement(long color, xr2 shape) {
        this.color = color;
        this.shape = shape;
    }

    public final boolean equals(Object obj) {
        BackgroundElement backgroundElement = obj instanceof BackgroundElement ? (BackgroundElement) obj : null;
        if (backgroundElement != null) {
            long j = backgroundElement.color;
            int i = f00.h;
            // Equality uses qc3.a on the packed colors and Intrinsics.areEqual on the shapes.
            if (qc3.a(this.color, j) && Intrinsics.areEqual(this.shape, backgroundElement.shape)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final au1 g() {
        gm node = new gm();
        node.u = this.color;
        node.v = this.shape;
        // g also seeds node field w with a fixed constant that h never writes, so the value set
        // here survives later updates.
        node.w = 9205357640488583168L;
        return node;
    }

    @Override
    public final void h(au1 modifierNode) {
        gm node = (gm) modifierNode;
        node.u = this.color;
        xr2 current = node.v;
        xr2 shape = this.shape;
        // qq3.b runs only when the shape differs by equals, while the color is written
        // unconditionally and zx4.a runs on every update.
        if (!Intrinsics.areEqual(current, shape)) {
            node.v = shape;
            qq3.b(node);
        }
        zx4.a(node);
    }

    public final int hashCode() {
        int i = f00.h;
        int combined = IdBuilder.combine(1.0f, Long.hashCode(this.color) * 961, 31);
        return this.shape.hashCode() + combined;
    }
}
