package unnamed;

/**
 * Arrangement that offsets content inside the free space by a bias, where -1, 0 and 1 place it at
 * the start, centre and end; equality and hashing use only the bias.
 */
public final class HorizontalBias implements Arrangement {
    public final float bias;

    public HorizontalBias(float bias) {
        this.bias = bias;
    }

    public final boolean equals(Object other) {
        return (other instanceof HorizontalBias) && Float.compare(this.bias, ((HorizontalBias) other).bias) == 0;
    }

    public int hashCode() {
        return Float.hashCode(this.bias);
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Horizontal(bias=");
        stringBuilder.append(this.bias);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    @Override // unnamed.Arrangement
    public final int align(int size, int availableSpace, Theme layoutDirection) {
        // Half the leftover space is scaled by 1 + bias and rounded. With size 20 in 100, bias -1
        // gives 0, bias 0 gives 40 and bias 1 gives 80, and content larger than the space gives a
        // negative offset.
        float contentSize = (availableSpace - size) / 2.0f;
        int biasedSpace = Math.round((1.0f + this.bias) * contentSize);
        return biasedSpace;
    }
}
