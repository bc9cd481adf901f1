package unnamed;

import kotlin.jvm.internal.Intrinsics;

// Draws a plain rect when the shape is fb4.a; otherwise draws a cached g65 that is
// rebuilt when the size, layout direction or shape changes. Then draws the content.
public final class PainterDrawNode extends au1 implements jh0, i12, mq2 {
    public long cachedSize;
    public f91 cachedLayoutDirection;
    public g65 pendingPainter;  // set by the rebuild lambda, consumed in n0
    public g65 painter;         // current active painter
    public xr2 cachedBrush;
    public long color;
    public xr2 brush;

    @Override
    public final void B0(xq2 c) {
        vq2.e(c, this.brush);
    }

    @Override
    public final boolean j() {
        return false;
    }

    @Override
    public final void k0() {
        // This value is the same sentinel that renderLayout assigns as its default size. Together
        // with the null fields, it makes the next draw rebuild the painter.
        this.cachedSize = 9205357640488583168L;
        this.cachedLayoutDirection = null;
        this.painter = null;
        this.cachedBrush = null;
        zx4.a(this);
    }

    @Override
    public final void n0(y91 c) {
        kh0 drawScope = c.g;
        xr2 brush = this.brush;

        // 1) fb4.a: no painter, just fill with the color.
        if (brush == fb4.a) {
            if (!qc3.a(this.color, f00.g)) {
                kh0.I(c, this.color, 0L, 0L, 126);
            }
        } else {
            // 2) Resolve or reuse the painter; rebuild it if size, layout direction or brush changed.
            g65 p;
            if (!ts2.a(drawScope.e(), this.cachedSize)
                    || c.getLayoutDirection() != this.cachedLayoutDirection
                    || !Intrinsics.areEqual(this.cachedBrush, this.brush)) {
                // Rebuilds only on a change in size, layout direction or brush, so painters are
                // reused across frames.
                y55.a(this, new ib(3, this, c));
                // The lambda stores the rebuilt painter in `this.pendingPainter`.
                p = this.pendingPainter;
                // Cleared so that a stale painter is not picked up by a later rebuild.
                this.pendingPainter = null; // reset after consuming
            } else {
                p = this.painter;
                p.getClass(); // null-check
            }
            // 3) Cache the painter for the next frame.
            this.painter = p;
            this.cachedSize = drawScope.e();
            this.cachedLayoutDirection = c.getLayoutDirection();
            this.cachedBrush = this.brush;

            // 4) Draw the painter unless the color equals f00.g.
            p.getClass(); // null-check
            // A color equal to f00.g skips drawing but keeps the cached painter.
            if (!qc3.a(this.color, f00.g)) {
                k65.a(c, p, this.color);
            }
        }
        // 5) Continue with the inner content.
        c.b();
    }
}
