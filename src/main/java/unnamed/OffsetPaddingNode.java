/*
 * Layout node that pads its single child by x plus extraWidth horizontally and y plus extraHeight
 * vertically. It shrinks the incoming constraints by the padding, measures the child, and reports
 * the child size plus padding, clamped to the original constraints; placement is left to a
 * TwoArgLambda.
 */
package unnamed;

public final class OffsetPaddingNode extends ModifierNodeBase implements IntrinsicSizeMeasurer {
    public float x;
    public float y;
    public float extraWidth;
    public float extraHeight;
    public boolean rtlAware;

    @Override
    public final Layoutable measure(MeasureScope measureScope, Constraints2 constraints2, long j) {
        int r0 = measureScope.roundToPx(this.x);
        // Each side is rounded to pixels separately before adding: at density 2, x = 4 and
        // extraWidth = 4 give 8 + 8 = 16 px.
        int horizontal = measureScope.roundToPx(this.extraWidth) + r0;
        int r02 = measureScope.roundToPx(this.y);
        int vertical = measureScope.roundToPx(this.extraHeight) + r02;
        Placeable measure = constraints2.measure(ConstraintsFactory.offset(j, -horizontal, -vertical));
        // A 100 px wide child gives 116, then clamped to the constraints' width range.
        int width = ConstraintsFactory.constrainWidth(measure.width + horizontal, j);
        int height = ConstraintsFactory.constrainHeight(measure.height + vertical, j);
        TwoArgLambda placement = new TwoArgLambda(25, this, measure);
        return measureScope.layout(width, height, Alignment.DEFAULT, placement);
    }
}
