/*
 * Two size constants, both 24, for the minimum interactive size and the minimum touch target size.
 */
package unnamed;

public abstract class TouchTargetSizes {
   public static final float minInteractiveSize = 24.0F;
   public static final float minTouchTargetSize = 24.0F;
}
