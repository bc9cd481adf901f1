package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

/** Stand-in for Jetpack Compose's MeasureScope: density, layout direction and layout(w, h) {placement}. */
public interface MeasureScope extends fd0, Density2 {
    Theme getLayoutDirection();

    /** The measure result; placement runs placementBlock with a PlacementScope. */
    default LayoutResult layout(int width, int height, Map alignmentLines, Function1 placementBlock) {
        return new LayoutResult(width, height, alignmentLines, placementBlock);
    }

    /** alignmentLines given as any value: only a Map carries alignment lines. */
    default LayoutResult layout(int width, int height, Object alignmentLines, Function1 placementBlock) {
        return layout(width, height, alignmentLines instanceof Map ? (Map) alignmentLines : null, placementBlock);
    }

    /** layout(w, h, alignmentLines, rulers) {placement}: the stand-in provides no rulers, so the rulers block is not run. */
    default LayoutResult layoutWithRules(int width, int height, Object alignmentLines, Function1 rulers, Function1 placementBlock) {
        return layout(width, height, alignmentLines, placementBlock);
    }

    default LayoutResult layout(int width, int height, Function1 placementBlock) {
        return layout(width, height, null, placementBlock);
    }
}
