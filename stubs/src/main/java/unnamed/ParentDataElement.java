package unnamed;

/** Stand-in for Jetpack Compose's ParentDataModifier: weight and alignment a Row, Column or Box parent reads. */
public abstract class ParentDataElement extends ModifierElement {
    abstract void apply(ChildData data);
}
