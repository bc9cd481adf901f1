package unnamed;

/** Stand-in for Jetpack Compose's LayoutWeightElement (RowScope/ColumnScope.weight) under the alias LocalSpacer. */
public final class LocalSpacer extends la1 {
    public LocalSpacer(float weight, boolean fill) {
        super(weight, fill);
    }
}
