/*
 * A parent-data modifier node that ignores the density and incoming parent data and returns
 * itself.
 */
package unnamed;

public final class DelegatingNode extends ModifierNodeBase implements ParentDataNode {
    public NodeAlignment alignment;
    public boolean needsUpdate;

    @Override
    public final Object modifyNode(Density density, Object parentData) {
        return this;
    }
}
