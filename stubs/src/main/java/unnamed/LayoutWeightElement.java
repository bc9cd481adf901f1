package unnamed;

/** Stand-in for Jetpack Compose's LayoutWeightElement (RowScope/ColumnScope.weight): the share of the leftover main axis. */
public class LayoutWeightElement extends ParentDataElement {
    final float weight;
    final boolean fill;

    public LayoutWeightElement(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }

    @Override
    void apply(ChildData data) {
        data.weight = weight;
        data.fill = fill;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LayoutWeightElement && ((LayoutWeightElement) o).weight == weight && ((LayoutWeightElement) o).fill == fill;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(weight) * 2 + (fill ? 1 : 0);
    }
}
