package unnamed;

/** Stand-in for Jetpack Compose's HorizontalAlignElement (ColumnScope.align) under the alias BiasHolder. */
public final class BiasHolder extends AlignModifier {
    public BiasHolder(HorizontalBias bias) {
        super(bias);
    }
}
