/*
 * Places content horizontally by a bias from -1 to 1 that is mirrored for any direction other than
 * Ltr; equality and hashing use the bias alone.
 */
package unnamed;

public final class HorizontalBias2 implements Arrangement {
    public final float bias;

    public HorizontalBias2(float f) {
        this.bias = f;
    }

    @Override
    public final int calculatePosition(int i, int i2, Theme theme) {
        // Offset is round((bias + 1) * (i2 - i) / 2): for i 20 and i2 100, bias 0 gives 40, and
        // bias -1 gives 0 in Ltr and 80 otherwise.
        return Math.round(((theme == Theme.Ltr ? this.bias : this.bias * -1.0f) + 1.0f) * ((((float) (i2 - i)) / 2.0f)));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof HorizontalBias2 ? Float.compare(this.bias, ((HorizontalBias2) obj).bias) == 0 : false;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.bias);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("Horizontal(bias=");
        stringBuilder.append(this.bias);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
