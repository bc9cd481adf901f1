package unnamed;

import java.util.Collections;
import java.util.Map;
import kotlin.jvm.functions.Function1;

/** Stand-in for Jetpack Compose's MeasureResult made by MeasureScope.layout: size, alignment lines, placement. */
public final class LayoutResult implements Layoutable {
    private final int width;
    private final int height;
    private final Map extras;
    private final Function1 placement;
    PlacementScope scope;

    LayoutResult(int width, int height, Map extras, Function1 placement) {
        this.width = width;
        this.height = height;
        this.extras = extras == null ? Collections.emptyMap() : extras;
        this.placement = placement;
    }

    @Override
    public Map getExtras() {
        return extras;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    /** Places the children (MeasureResult.placeChildren). */
    @Override
    public void refresh() {
        // Unlike Compose, which always runs the placement block, this stub skips placement while
        // scope is unset.
        if (placement != null && scope != null) {
            placement.invoke(scope);
        }
    }
}
