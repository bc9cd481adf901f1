/*
 * Base for drawable content that caches the last alpha, color filter and layout direction. It
 * passes a change to the subclass hooks only when the new value differs. draw shrinks the scope to
 * the requested size, calls onDraw only when alpha and both dimensions are positive, and then
 * restores the inset.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class Painter {
    public ColorFilter colorFilter;
    public float alpha = 1.0F;
    public Theme layoutDirection = Theme.Ltr;
    public Paint renderPaint;

    public final void draw(Scope2d scope, long size, float alpha, ColorFilter colorFilter) {
        // Apply alpha
        if (this.alpha != alpha) {
            applyAlpha(alpha);
            this.alpha = alpha;
        }

        // Apply color filter
        if (!Intrinsics.areEqual(this.colorFilter, colorFilter)) {
            applyColorFilter(colorFilter);
            this.colorFilter = colorFilter;
        }

        // Apply layout direction
        Theme direction = scope.getLayoutDirection();
        if (this.layoutDirection != direction) {
            this.layoutDirection = direction;
        }

        // Inset the drawing area so that it matches the requested size
        float deltaWidth = Float.intBitsToFloat((int) (scope.getSize() >> 32)) - Float.intBitsToFloat((int) (size >> 32));
        float deltaHeight = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) - Float.intBitsToFloat((int) (size & 0xffffffffL));
        ((Transform) scope.getDrawContext().transform).inset(0.0F, 0.0F, deltaWidth, deltaHeight);
        // The finally block undoes the inset even if onDraw throws, so the shared transform is not
        // left shrunk.
        try {
            if (alpha > 0.0F && Float.intBitsToFloat((int) (size >> 32)) > 0.0F && Float.intBitsToFloat((int) (size & 0xffffffffL)) > 0.0F) {
                onDraw(scope);
            }
        } finally {
            ((Transform) scope.getDrawContext().transform).inset(-0.0F, -0.0F, -deltaWidth, -deltaHeight);
        }
    }

    public abstract void applyAlpha(float alpha);

    public abstract void applyColorFilter(ColorFilter colorFilter);

    public abstract long getIntrinsicSize();

    public abstract void onDraw(Scope2d scope);
}
