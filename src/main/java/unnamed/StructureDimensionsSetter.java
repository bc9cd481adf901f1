/*
 * A four-argument callback that reads left, top, right and bottom as Numbers and sets them on a
 * ViewStructure as position and size, with zero scroll.
 */
package unnamed;

import android.view.ViewStructure;
import kotlin.Unit;

public final class StructureDimensionsSetter extends LambdaBase implements QuadFunction {
    public final ViewStructure structure;

    public StructureDimensionsSetter(ViewStructure viewStructure) {
        super(4);
        this.structure = viewStructure;
    }

    @Override // unnamed.QuadFunction
    public final Object setDimensions(Object obj, Object obj2, Object obj3, Object obj4) {
        int intValue = ((Number) obj).intValue();
        int intValue2 = ((Number) obj2).intValue();
        int intValue3 = ((Number) obj3).intValue();
        int intValue4 = ((Number) obj4).intValue();
        // Width is right minus left and height is bottom minus top, so 10, 20, 110, 70 gives 100
        // by 50.
        this.structure.setDimens(intValue, intValue2, 0, 0, intValue3 - intValue, intValue4 - intValue2);
        return Unit.INSTANCE;
    }
}
