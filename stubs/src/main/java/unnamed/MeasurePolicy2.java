package unnamed;

import java.util.List;

/**
 * Stand-in for Jetpack Compose's MeasurePolicy in the shape the present ColumnMeasurePolicy
 * implements it (MeasureScope2 and Density2 parameters).
 */
public interface MeasurePolicy2 extends MeasurePolicy {
    Layoutable measure(MeasureScope2 scope, List measurables, long constraints);

    @Override
    default Layoutable measure(MeasureScope scope, List measurables, long constraints) {
        return measure((MeasureScope2) scope, measurables, constraints);
    }

    int minIntrinsicWidth(Density2 density, List measurables, int height);

    int maxIntrinsicWidth(Density2 density, List measurables, int height);

    int minIntrinsicHeight(Density2 density, List measurables, int width);

    int maxIntrinsicHeight(Density2 density, List measurables, int width);
}
