/*
 * Paints each child paragraph in list order and translates the canvas down by that paragraph's
 * height after each one. With heights 10 and 20, the second paints at y 10 and the canvas ends 30
 * lower, since no restore follows.
 */
package unnamed;

import java.util.ArrayList;

public abstract class GroupRenderer {
    public static final void render(CharacterBoxes boxes, Canvas canvas, ShadowDrawer shadowDrawer, float alpha, TextShadow color, TextDecoration tint, DrawStyle style) {
        ArrayList children = boxes.children;
        int childrenSize = children.size();
        for (int i = 0; i < childrenSize; i++) {
            ParagraphEntry child = (ParagraphEntry) children.get(i);
            child.paragraph.paint(canvas, shadowDrawer, alpha, color, tint, style);
            canvas.translate(0.0f, child.paragraph.getHeight());
        }
    }
}
