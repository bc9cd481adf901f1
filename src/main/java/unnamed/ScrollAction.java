/*
 * Draw callback that draws the content first and then draws brush over it. It uses one of three
 * ways: across the full area when useFullBounds is set, clipped to an inset rectangle when
 * offset's x is below threshold, or otherwise with a scaled offset, the start and end times and
 * the curve.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ScrollAction implements Function1 {
    public final boolean useFullBounds;
    public final ShadowDrawer brush;
    public final long offset;
    public final float threshold;
    public final float inset;
    public final long startTime;
    public final long endTime;
    public final Curve curve;

    public ScrollAction(boolean useFullBounds, SolidColor brush, long offset, float threshold, float inset, long startTime, long endTime, Curve curve) {
        this.useFullBounds = useFullBounds;
        this.brush = brush;
        this.offset = offset;
        this.threshold = threshold;
        this.inset = inset;
        this.startTime = startTime;
        this.endTime = endTime;
        this.curve = curve;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawContext contentDrawScope = (DrawContext) obj;
        contentDrawScope.drawContent();
        RenderNode drawScope = contentDrawScope.drawScope;
        boolean fill = this.useFullBounds;
        ShadowDrawer brush = this.brush;
        long offset = this.offset;
        if (fill) {
            Scope2d.drawBrush(contentDrawScope, brush, 0L, 0L, offset, null, 246);
        } else {
            // offset packs two float bit patterns with x in the high 32 bits. Only x is compared
            // with threshold.
            float offsetX = Float.intBitsToFloat((int) (offset >> 32));
            float threshold = this.threshold;
            if (offsetX < threshold) {
                float inset = this.inset;
                // Width comes from the high bits of the size and height from the low bits. The
                // clip is inset by the same amount on every side, so a 200×100 area with inset 8
                // clips to (8,8)–(192,92).
                float right = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) - inset;
                float bottom = Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L)) - inset;
                ViewRef context = drawScope.context;
                long savedSize = context.getSize();
                // Saving here and restoring in finally keeps the clip from affecting later
                // drawing, even if drawBrush throws.
                context.getCanvas().save();
                try {
                    Canvas canvas = ((ViewRef) ((TransformRef) context.transform).owner).getCanvas();
                    canvas.clipRect(inset, inset, right, bottom, 0);
                    Scope2d.drawBrush(contentDrawScope, brush, 0L, 0L, offset, null, 246);
                } finally {
                    IdBuilder.restore(context, savedSize);
                }
            } else {
                // The offset is passed through OffsetMath.scaleOffset with threshold, and the
                // brush is then drawn with the start time, end time and curve.
                long scaledOffset = OffsetMath.scaleOffset(threshold, offset);
                Scope2d.drawBrush(contentDrawScope, brush, this.startTime, this.endTime, scaledOffset, this.curve, 208);
            }
        }
        return Unit.INSTANCE;
    }
}
