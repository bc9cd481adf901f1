/*
 * Immutable holder for a measured layout's width, height, alignment-line map and placement
 * function, exposed through the Layoutable getters. refresh does nothing.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class MeasureResult implements Layoutable {
    public final int width;
    public final int height;
    public final Map alignmentLines;
    public final Function1 placementScope;

    public MeasureResult(int width, int height, Map alignmentLines, Function1 placementScope) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.placementScope = placementScope;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    /**
     * getExtras returns the alignment-line map given at construction.
     */
    @Override
    public final Map getExtras() {
        return this.alignmentLines;
    }

    @Override
    public final void refresh() {
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    /**
     * Returns the placement function passed to the constructor.
     */
    @Override
    public final Function1 getOverlay() {
        return this.placementScope;
    }
}
