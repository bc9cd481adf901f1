package unnamed;

import java.util.List;

/**
 * Stand-in for Jetpack Compose's RowColumnMeasurePolicy measure helper: measures a column or row
 * policy's children under the given bounds. The present ColumnMeasurePolicy hands its measuring
 * here; this stand-in reads its arrangement and alignment and runs RowColumnPolicy.
 */
public final class MeasureLayoutCalculator {
    private MeasureLayoutCalculator() {
    }

    public static Layoutable calculate(Object policy, int minWidth, int maxWidth, int minHeight, int maxHeight, int spacing, MeasureScope2 scope,
            List measurables, Placeable2[] placeables, int start, int end, int[] crossAxisOffset, int lineIndex) {
        Object arrangement;
        Object alignment;
        try {
            arrangement = policy.getClass().getField("verticalArrangement").get(policy);
            alignment = policy.getClass().getField("horizontalAlignment").get(policy);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("not a column measure policy: " + policy, e);
        }
        long c = ConstraintsHolder.create(minWidth, maxWidth, minHeight, maxHeight);
        return new RowColumnPolicy(true, arrangement, alignment).measure(scope, measurables.subList(start, end), c);
    }
}
