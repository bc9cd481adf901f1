package unnamed;

/** Stand-in for Jetpack Compose's RowScope/ColumnScope.weight(weight, fill) modifier under the alias ColorRef (see LayoutWeightElement). */
public class ColorRef extends LayoutWeightElement {
    public ColorRef(float weight, boolean fill) {
        super(weight, fill);
    }
}
