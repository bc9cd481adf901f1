package unnamed;

/** Stand-in for Jetpack Compose's HorizontalAlignElement (ColumnScope.align, renamed lz0). */
public final class lz0 extends AlignModifier {
    public lz0(Object alignment) {
        super(alignment);
    }
}
