package unnamed;

/**
 * Stand-in for Jetpack Compose's PathBuilder (renamed uy0): a close, b curveTo, c curveToRelative,
 * d horizontalLineTo, e horizontalLineToRelative, f lineTo, g lineToRelative, h moveTo,
 * i reflectiveCurveTo, j reflectiveCurveToRelative, l verticalLineTo, m verticalLineToRelative.
 */
public final class uy0 extends PathSpec {
    public uy0() {
    }

    public uy0(int unused) {
    }

    public void a() {
        close();
    }

    public void b(float x1, float y1, float x2, float y2, float x3, float y3) {
        curveTo(x1, y1, x2, y2, x3, y3);
    }

    public void c(float x1, float y1, float x2, float y2, float x3, float y3) {
        curveToRelative(x1, y1, x2, y2, x3, y3);
    }

    public void d(float x) {
        horizontalLineTo(x);
    }

    public void e(float dx) {
        horizontalLineToRelative(dx);
    }

    public void f(float x, float y) {
        lineTo(x, y);
    }

    public void g(float dx, float dy) {
        lineToRelative(dx, dy);
    }

    public void h(float x, float y) {
        moveTo(x, y);
    }

    public void i(float x2, float y2, float x3, float y3) {
        reflectiveCurveTo(x2, y2, x3, y3);
    }

    public void j(float x2, float y2, float x3, float y3) {
        reflectiveCurveToRelative(x2, y2, x3, y3);
    }

    public void l(float y) {
        verticalLineTo(y);
    }

    public void m(float dy) {
        verticalLineToRelative(dy);
    }
}
