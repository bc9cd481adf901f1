/*
 * Box-style measure policy: kind 0 sizes the layout to its children, clamped to the incoming
 * constraints j, and every other kind throws.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MeasurePolicyImpl extends BaseMeasurePolicy {
    /**
     * Shared kind 0 instance; the message is passed to the base class.
     */
    public static final MeasurePolicyImpl MEASURE = new MeasurePolicyImpl("Undefined intrinsics block and it is required", 0);
    public final int kind;

    public MeasurePolicyImpl(String msg, int i) {
        super(msg);
        this.kind = i;
    }

    @Override
    public final Layoutable measure(MeasuringScope measureScope, List measurables, long j) {
        switch (this.kind) {
            case 0:
                if (measurables.size() == 0) {
                    // With no children, the layout takes the minimum width and height the
                    // constraints allow.
                    return measureScope.layout(ConstraintsBuilder.minWidth(j), ConstraintsBuilder.minHeight(j), EmptyLinesMap.INSTANCE, EmptyBlock.NO_OP);
                } else if (measurables.size() == 1) {
                    PlaceableItem w = ((MeasurableItem) measurables.get(0)).measure(j);
                    // A single child is measured with the same constraints, and the layout takes
                    // its size, clamped.
                    return measureScope.layout(ConstraintsFactory.constrainWidth(w.width, j), ConstraintsFactory.constrainHeight(w.height, j), EmptyLinesMap.INSTANCE, new PlaceBlock(w, 6));
                } else {
                    ArrayList arrayList = new ArrayList(measurables.size());
                    int size = measurables.size();
                    int maxWidth = 0;
                    int maxHeight = 0;
                    // Children of 40x10 and 20x30 give a 40x30 layout before clamping; every
                    // measured child is kept for placement.
                    for (int i3 = 0; i3 < size; i3++) {
                        PlaceableItem w2 = ((MeasurableItem) measurables.get(i3)).measure(j);
                        maxWidth = Math.max(w2.width, maxWidth);
                        maxHeight = Math.max(w2.height, maxHeight);
                        arrayList.add(w2);
                    }
                    return measureScope.layout(ConstraintsFactory.constrainWidth(maxWidth, j), ConstraintsFactory.constrainHeight(maxHeight, j), EmptyLinesMap.INSTANCE, new MeasureBlock(3, arrayList));
                }
            default:
                // Reached for any kind other than 0.
                throw new IllegalStateException("Undefined measure and it is required");
        }
    }
}
