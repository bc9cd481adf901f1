/*
 * Draws a linear progress indicator into a 2D scope: the active part runs from 0 to the current
 * progress, the remaining track starts after a gap, and then a follow-up function draws on the
 * same scope.
 */
package unnamed;

public final class FloatRangeFunction implements ValueFunction {
    public final int capMode;
    public final float gap;
    public final Action progress;
    public final long trackColor;
    public final long indicatorColor;
    public final ValueFunction afterDraw;

    public FloatRangeFunction(int capMode, float gap, Action progress, long trackColor, long indicatorColor, ValueFunction afterDraw) {
        this.capMode = capMode;
        this.gap = gap;
        this.progress = progress;
        this.trackColor = trackColor;
        this.indicatorColor = indicatorColor;
        this.afterDraw = afterDraw;
    }

    @Override
    public final Object invoke(Object scope) {
        Scope2d scope2 = (Scope2d) scope;
        float height = Float.intBitsToFloat((int) (scope2.getSize() & 4294967295L));
        // Gap as a fraction of the width; rounded caps add the stroke height to it.
        float gapFraction = (this.capMode != 0
                && !(Float.intBitsToFloat((int) (scope2.getSize() & 4294967295L)) > Float.intBitsToFloat((int) (scope2.getSize() >> 32)))
                ? this.gap + scope2.toDp(height) : this.gap) / scope2.toDp(Float.intBitsToFloat((int) (scope2.getSize() >> 32)));
        float progressValue = ((Number) this.progress.invoke()).floatValue();
        // The gap is capped by the progress: with toDp giving 100 for the width and 4 for the
        // height, a gap of 4 and rounded caps give 0.08, so progress 0.3 starts the track at 0.38
        // and progress 0.05 at 0.1.
        float trackStart = Math.min(progressValue, gapFraction) + progressValue;
        // No track is drawn once it would start past the end; progress 0.95 gives 1.03.
        if (trackStart <= 1.0f) {
            FillRule.drawLinearIndicator(scope2, trackStart, 1.0f, this.trackColor, height, this.capMode);
        }
        FillRule.drawLinearIndicator(scope2, 0.0f, progressValue, this.indicatorColor, height, this.capMode);
        this.afterDraw.invoke(scope2);
        return EmptyResult.INSTANCE;
    }
}
