/*
 * Immutable set of left, top, right and bottom edges used as a value, with equality and hashing
 * over all four.
 */
package unnamed;

/**
 * Four float edges compared with FloatUtils equality rather than ==.
 */
public final class FloatBounds {
   public final float left;
   public final float top;
   public final float right;
   public final float bottom;

    public FloatBounds(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final boolean equals(Object object) {
        boolean equal = true;
        if (this != object) {
            if (object != null && object instanceof FloatBounds){
            	FloatBounds floatBounds = (FloatBounds)object;
            	float otherLeft = floatBounds.left;
            	float otherTop = floatBounds.top;
            	// Edges are compared in the order left, top, right, bottom, stopping at the first
            	// mismatch.
            	if(FloatUtils.floatEquals(this.left, otherLeft) && FloatUtils.floatEquals(this.top, otherTop) && FloatUtils.floatEquals(this.right, floatBounds.right) && FloatUtils.floatEquals(this.bottom, floatBounds.bottom)) {
            		return equal;
            	}
			}
            return false;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // Combines all four edges through IdBuilder.mixFloat with 31 as the multiplier, starting
        // from left's hash times 31 and adding bottom's hash last.
        return Float.hashCode(this.bottom) + IdBuilder.mixFloat(this.right, IdBuilder.mixFloat(this.top, Float.hashCode(this.left) * 31, 31), 31);
    }
}
