package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for Jetpack Compose's PathBuilder: records path commands (in viewport units) as float
 * arrays, op code first. Root of the chain PathBuilder > PathNodeBuilder > PathSpec > uy0; the
 * renamed letters of uy0 and the shorter names of PathSpec are spellings of the same commands.
 */
public class PathBuilder {
    static final float CLOSE = 0;
    static final float MOVE = 1;
    static final float MOVE_REL = 2;
    static final float LINE = 3;
    static final float LINE_REL = 4;
    static final float H = 5;
    static final float H_REL = 6;
    static final float V = 7;
    static final float V_REL = 8;
    static final float CURVE = 9;
    static final float CURVE_REL = 10;
    static final float SMOOTH = 11;
    static final float SMOOTH_REL = 12;
    static final float QUAD = 13;
    static final float QUAD_REL = 14;

    /**
     * Commands are float arrays led by an op code, not the PathNode objects that Compose's builder
     * records.
     */
    public final ArrayList<float[]> nodes = new ArrayList<>();
    public final ArrayList<float[]> a = nodes;

    public PathBuilder() {
    }

    public PathBuilder(int unused) {
    }

    private PathBuilder add(float... node) {
        nodes.add(node);
        return this;
    }

    public final PathBuilder close() {
        return add(CLOSE);
    }

    public final PathBuilder moveTo(float x, float y) {
        return add(MOVE, x, y);
    }

    public final PathBuilder moveToRelative(float dx, float dy) {
        return add(MOVE_REL, dx, dy);
    }

    public final PathBuilder lineTo(float x, float y) {
        return add(LINE, x, y);
    }

    public final PathBuilder lineToRelative(float dx, float dy) {
        return add(LINE_REL, dx, dy);
    }

    public final PathBuilder horizontalLineTo(float x) {
        return add(H, x);
    }

    public final PathBuilder horizontalLineToRelative(float dx) {
        return add(H_REL, dx);
    }

    public final PathBuilder verticalLineTo(float y) {
        return add(V, y);
    }

    public final PathBuilder verticalLineToRelative(float dy) {
        return add(V_REL, dy);
    }

    public final PathBuilder curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        return add(CURVE, x1, y1, x2, y2, x3, y3);
    }

    public final PathBuilder curveToRelative(float x1, float y1, float x2, float y2, float x3, float y3) {
        return add(CURVE_REL, x1, y1, x2, y2, x3, y3);
    }

    public final PathBuilder reflectiveCurveTo(float x2, float y2, float x3, float y3) {
        return add(SMOOTH, x2, y2, x3, y3);
    }

    public final PathBuilder reflectiveCurveToRelative(float x2, float y2, float x3, float y3) {
        return add(SMOOTH_REL, x2, y2, x3, y3);
    }

    public final PathBuilder quadTo(float x1, float y1, float x2, float y2) {
        return add(QUAD, x1, y1, x2, y2);
    }

    public final PathBuilder quadToRelative(float x1, float y1, float x2, float y2) {
        return add(QUAD_REL, x1, y1, x2, y2);
    }

    public final PathBuilder relativeMoveTo(float dx, float dy) {
        return moveToRelative(dx, dy);
    }

    public final PathBuilder relativeLineTo(float dx, float dy) {
        return lineToRelative(dx, dy);
    }

    public final PathBuilder relativeCurveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        return curveToRelative(x1, y1, x2, y2, x3, y3);
    }

    public final PathBuilder curveBy(float x1, float y1, float x2, float y2, float x3, float y3) {
        return curveToRelative(x1, y1, x2, y2, x3, y3);
    }

    public final PathBuilder smoothCurveBy(float x2, float y2, float x3, float y3) {
        return reflectiveCurveToRelative(x2, y2, x3, y3);
    }

    public final PathBuilder lineBy(float dx, float dy) {
        return lineToRelative(dx, dy);
    }

    public final PathBuilder horizontalBy(float dx) {
        return horizontalLineToRelative(dx);
    }

    public final PathBuilder verticalBy(float dy) {
        return verticalLineToRelative(dy);
    }
}
