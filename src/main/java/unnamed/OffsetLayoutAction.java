/*
 * Placement step for a single Placeable in a layout. It finds the space left over on both axes and
 * asks the owner's alignment for an offset, given that space and the layout direction. It then
 * places the Placeable at that offset.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class OffsetLayoutAction implements Function1 {
    public final LayoutOwner owner;
    public final int mainAxisLayoutSize;
    public final Placeable top;
    public final int crossAxisLayoutSize;
    public final MeasureScope measureScope;

    public OffsetLayoutAction(LayoutOwner owner, int mainAxisLayoutSize, Placeable top, int crossAxisLayoutSize, MeasureScope measureScope) {
        this.owner = owner;
        this.mainAxisLayoutSize = mainAxisLayoutSize;
        this.top = top;
        this.crossAxisLayoutSize = crossAxisLayoutSize;
        this.measureScope = measureScope;
    }

    @Override
    public final Object invoke(Object object) {
        PlaceScope scope = (PlaceScope) object;
        SuspendFunction alignment = this.owner.alignment;
        Placeable top = this.top;
        // remaining space packed as width in the high and height in the low 32 bits
        long space = ((long)(this.mainAxisLayoutSize - top.width) << 32) | ((long)(this.crossAxisLayoutSize - top.height) & 0xffffffffL);
        // A layout of 100 by 50 with a 60 by 20 child leaves 40 and 30, packed as (40 << 32) | 30.
        // The mask keeps a negative height remainder from spilling into the width half.
        PlaceScope.place(scope, top, (((Offset) alignment.invoke(new SizeValue(space), this.measureScope.getLayoutDirection())).packedValue));
        return Unit.INSTANCE;
    }
}
