/*
 * Immutable chromaticity coordinate pair with value equality and conversion to an XYZ triple
 * normalized so that Y is 1.
 */
package unnamed;

public final class WhitePoint {
    public final float x;
    public final float y;

    public WhitePoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /**
     * Divides by y, so x=0.3127, y=0.329 gives about [0.9505, 1.0, 1.0891]; a y of 0 gives
     * infinite or NaN entries.
     */
    public final float[] toXyz() {
        float x = this.x;
        float y = this.y;
        return new float[]{x / y, 1.0f, (1.0f - x - y) / y};
    }

    /**
     * Float.compare makes NaN equal to NaN and 0.0 differ from -0.0.
     */
    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof WhitePoint)) {
            return false;
        }
        if(Float.compare(this.x, ((WhitePoint)other).x) != 0) {
            return false;
        }
        return Float.compare(this.y, ((WhitePoint)other).y) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.y) + Float.hashCode(this.x) * 0x1F;
    }

    @Override
    public final String toString() {
        return iu.m(new StringBuilder("WhitePoint(x=").append(this.x).append(", y="), this.y, ')');
    }
}
