/*
 * Element that holds one ConnectTarget and uses it to create and update ConnectedNode instances.
 * equals and hashCode depend only on the target. setMenuState moves an existing node's
 * registration from its previous target's registry to this element's target.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class ConnectedElement extends MenuItemHolder {
    public final ConnectTarget target;

    public ConnectedElement(ConnectTarget connectTarget) {
        this.target = connectTarget;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectedElement)) {
            return false;
        }
        return Intrinsics.areEqual(this.target, ((ConnectedElement) obj).target);
    }

    @Override
    public final ModifierNodeBase getMenuState() {
        ConnectedNode node = new ConnectedNode();
        node.target = this.target;
        return node;
    }

    @Override
    public final int hashCode() {
        return this.target.hashCode();
    }

    @Override
    public final void setMenuState(ModifierNodeBase modifierNodeBase) {
        ConnectedNode node = (ConnectedNode) modifierNodeBase;
        ConnectTarget connectTarget = node.target;
        // The node leaves the old registry before it joins the new one, so this call does not
        // leave it in both. Either target may be null, and that side is then skipped.
        if (connectTarget != null) {
            connectTarget.registry.unregister(node);
        }
        ConnectTarget connectTarget2 = this.target;
        if (connectTarget2 != null) {
            connectTarget2.registry.register(node);
        }
        // The target is stored last so that the next update unregisters the node from the registry
        // it has just joined.
        node.target = connectTarget2;
    }
}
