package unnamed;

/** Stand-in for Jetpack Compose's HorizontalAlignElement (ColumnScope.align). */
public final class HorizontalAlignElement extends AlignModifier {
    public HorizontalAlignElement(Object alignment) {
        super(alignment);
    }
}
