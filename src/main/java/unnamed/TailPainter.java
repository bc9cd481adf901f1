/*
 * Draw callback that paints a square of the scope's width and then a three-point stroke whose
 * shape changes with progress. Only part of the stroke's length is drawn. Colors, radius and
 * progress are read from their holders on every call. The path and measure objects in `paths` are
 * rewound and reused on each draw rather than allocated per draw.
 */
package unnamed;

import android.graphics.PathMeasure;

/**
 * Draws a box, with a border when the two colors differ, and a check mark traced up to the given fraction.
 */
public final class TailPainter implements Lambda1 {

    public final Listener startColor;
    public final Listener endColor;
    public final StrokeStyle borderWidth;
    public final Listener outlineColor;
    public final Listener radius;
    public final Listener progress;
    public final StrokeStyle strokeWidth;
    public final TailPaths paths;

    public TailPainter(
            Listener startColor,
            Listener endColor,
            StrokeStyle borderWidth,
            Listener outlineColor,
            AnimatedFloat radius, AnimatedFloat progress,
            StrokeStyle strokeWidth,
            TailPaths paths
    ) {
        this.startColor = startColor;
        this.endColor = endColor;
        this.borderWidth = borderWidth;
        this.outlineColor = outlineColor;
        this.radius = radius;
        this.progress = progress;
        this.strokeWidth = strokeWidth;
        this.paths = paths;
    }

    @Override
    public final Object invoke(Object obj) {
        Scope2d scope = (Scope2d) obj;
        long startColor = ((Black) this.startColor.getValue()).value;
        long endColor = ((Black) this.endColor.getValue()).value;
        float w = scope.toPx(2F);
        float bw = this.borderWidth.width;
        float borderOffset = bw / 2F;
        // The high 32 bits of the packed size hold the width as a float. Each packed pair below
        // puts one float in the high 32 bits and one in the low 32 bits, here always the same
        // value twice.
        float cx = Float.intBitsToFloat((int) (scope.size() >> 32));

        // With equal colors a single full-width shape is drawn. Otherwise an inner shape inset by
        // bw is filled with startColor and one inset by bw/2 is drawn with endColor in the border
        // stroke style. E.g. width 48 and bw 4 give an inner shape at (4,4) of size 40 and an
        // outer one at (2,2) of size 44.
        if (PackedValues.same(startColor, endColor)) {
            Scope2d.drawRect(scope, startColor, 0L, (Float.floatToRawIntBits(cx) & 4294967295L) | ((long) Float.floatToRawIntBits(cx) << 32), (Float.floatToRawIntBits(w) & 4294967295L) | ((long) Float.floatToRawIntBits(w) << 32), EmptyTargetHolder.INSTANCE, 226);
        } else {
            // max(0, w - bw) keeps this value from going negative when the border is wider than w,
            // e.g. w 3 and bw 4 give 0 instead of -1.
            Scope2d.drawRect(scope, startColor, (Float.floatToRawIntBits(bw) & 4294967295L) | ((long) Float.floatToRawIntBits(bw) << 32), (Float.floatToRawIntBits(cx - bw * 2F) & 4294967295L) | ((long) Float.floatToRawIntBits(cx - bw * 2F) << 32), (Float.floatToRawIntBits(Math.max(0F, w - bw)) & 4294967295L) | ((long) Float.floatToRawIntBits(Math.max(0F, w - bw)) << 32), EmptyTargetHolder.INSTANCE, 224);
            Scope2d.drawRect(scope, endColor, (Float.floatToRawIntBits(borderOffset) & 4294967295L) | ((long) Float.floatToRawIntBits(borderOffset) << 32), (Float.floatToRawIntBits(cx - bw) & 4294967295L) | ((long) Float.floatToRawIntBits(cx - bw) << 32), (Float.floatToRawIntBits(w - borderOffset) & 4294967295L) | ((long) Float.floatToRawIntBits(w - borderOffset) << 32), this.borderWidth, 224);
        }

        long orbitColor = ((Black) this.outlineColor.getValue()).value;
        float orbitR = ((Number) this.radius.getValue()).floatValue();
        float p = ((Number) this.progress.getValue()).floatValue();
        // This reads the same width again and scales every path coordinate below.
        float size = Float.intBitsToFloat((int) (scope.size() >> 32));
        // At p = 0 the middle point is at (0.4, 0.7) and the end at height 0.3. At p = 1 all three
        // points lie at height 0.5, so the mark flattens to a horizontal line from x 0.2 to 0.8.
        float controlOffsetX = Interpolation.lerp(0.4F, 0.5F, p);
        float controlOffsetY = Interpolation.lerp(0.7F, 0.5F, p);
        // Both arguments are 0.5, so the start height is 0.5 whatever p is.
        float primaryAngle = Interpolation.lerp(0.5F, 0.5F, p);
        float alternativeAngle = Interpolation.lerp(0.3F, 0.5F, p);
        TailPaths pathsSlot = this.paths;
        PathHandle path = pathsSlot.sourcePath;
        PathHandle measuredPath = pathsSlot.segmentPath;
        // Rewinding clears the reused path, so points from the previous draw do not pile up.
        path.path.rewind();
        path.path.moveTo(0.2F * size, primaryAngle * size);
        path.lineTo(controlOffsetX * size, controlOffsetY * size);
        path.lineTo(0.8F * size, size * alternativeAngle);
        MeasureHandle pathMeasure = pathsSlot.measure;
        PathMeasure measurementNativePathMeasure = pathMeasure.measure;
        // forceClosed is false, so the length is measured along the open polyline only.
        measurementNativePathMeasure.setPath(path.path, false);
        measuredPath.path.rewind();
        float measurementLength = measurementNativePathMeasure.getLength();
        // Copies the stretch from 0 to length × radius into measuredPath, so radius acts as the
        // drawn fraction; e.g. 0.5 draws the first half of the mark.
        pathMeasure.segment(0F, measurementLength * orbitR, measuredPath);
        Scope2d.drawPath(scope, measuredPath, orbitColor, 0F, this.strokeWidth, 52);
        return UnitValue.INSTANCE;
    }

}
