/*
 * Base for drawing a shadow from an alpha, a size held in a long, and a paint.
 */
package unnamed;

public abstract class ShadowDrawer {
    public abstract void draw(float alpha, long size, Paint paint);
}
