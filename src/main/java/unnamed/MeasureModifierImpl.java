/*
 * A modifier node that measures by calling its measureBlock with the scope, the constraints and
 * the long value wrapped in a ConstraintsHolder, and returns the block's Layoutable.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class MeasureModifierImpl extends ModifierNodeBase implements IntrinsicSizeMeasurer {
    public Function3 measureBlock;

    @Override // unnamed.IntrinsicSizeMeasurer
    public final Layoutable measure(MeasureScope measureScope, Constraints2 constraints2, long j) {
        return (Layoutable) this.measureBlock.invoke(measureScope, constraints2, new ConstraintsHolder(j));
    }

    public final String toString() {
        return "LayoutModifierImpl(measureBlock=" + this.measureBlock + ')';
    }
}
