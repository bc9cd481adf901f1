/*
 * Immutable path node that holds one horizontal target coordinate. It passes kind 3 to PathNode
 * and gives value equality on x.
 */
package unnamed;

public final class HorizontalTo extends PathNode {
    public final float x;

    public HorizontalTo(float x) {
        super(3);
        this.x = x;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(x);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof HorizontalTo)) {
            return false;
        } else {
            // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which
            // matches Float.hashCode.
            return Float.compare(this.x, ((HorizontalTo) obj).x) == 0;
        }
    }

    @Override
    public final String toString() {
        return IdBuilder.appendAndClose(new StringBuilder("HorizontalTo(x="), this.x, ')');
    }
}
