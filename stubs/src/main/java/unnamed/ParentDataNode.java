package unnamed;

/** Stand-in for Jetpack Compose's ParentDataModifierNode under the renamed name ParentDataNode: a modifier node that supplies the parent data its layout parent sees (modifyNode is modifyParentData). */
public interface ParentDataNode extends ComposeNode {
    Object modifyNode(Density density, Object parentData);
}
