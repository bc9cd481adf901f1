package unnamed;

/**
 * Stand-in for Jetpack Compose's ParentDataModifierNode under the renamed name ModifierNode, whose
 * method is spelled createState (CornerRadiusModifier); the same role as ParentDataNode, whose
 * modifyNode hands on to createState.
 */
public interface ModifierNode extends ParentDataNode {
    Object createState(Density density, Object parentData);

    @Override
    default Object modifyNode(Density density, Object parentData) {
        return createState(density, parentData);
    }
}
