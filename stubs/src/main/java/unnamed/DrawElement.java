package unnamed;

import android.graphics.Canvas;

/** Stand-in for Jetpack Compose's DrawModifier: draws (or clips) within the bounds of the layer it sits in. */
public abstract class DrawElement extends ModifierElement {
    abstract void draw(Canvas canvas, int width, int height, MeasureScope scope);
}
