package unnamed;

import android.graphics.Canvas;

/** Stand-in for the drawing part of Jetpack Compose's text, image and text-field nodes: draws a node's own content in its content box. */
public interface NodeContent {
    void draw(Canvas canvas, LayoutNode node, int width, int height);
}
