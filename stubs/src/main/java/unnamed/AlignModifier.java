package unnamed;

/** Stand-in for Jetpack Compose's align modifiers (ColumnScope/RowScope/BoxScope.align): the child's own alignment in its parent. */
public class AlignModifier extends ParentDataElement {
    final Object alignment;

    public AlignModifier(Object alignment) {
        this.alignment = alignment;
    }

    @Override
    void apply(ChildData data) {
        data.alignment = alignment;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AlignModifier && ((AlignModifier) o).alignment.equals(alignment);
    }

    @Override
    public int hashCode() {
        return alignment.hashCode();
    }
}
