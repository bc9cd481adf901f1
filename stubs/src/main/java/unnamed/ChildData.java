package unnamed;

/** Stand-in for Jetpack Compose's RowColumnParentData / BoxChildData: what a child's modifiers tell its parent layout. */
public final class ChildData {
    public float weight;
    public boolean fill = true;
    /** A HorizontalBias2, VerticalBias or BiasAlignment, per parent kind. */
    public Object alignment;
    public boolean matchParentSize;
}
