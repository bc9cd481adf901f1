/*
 * Element that carries a callback into a CallbackNode: creating a node hands it the callback, and
 * updating an existing node swaps the callback in place and, while the node is attached, pushes it
 * to the wrapped coordinator's layer block.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

final class CallbackNodeElement extends MenuItemHolder {
    public final Function1 callback;

    public CallbackNodeElement(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final boolean equals(Object obj) {
        // Callbacks are compared by identity, so a new function instance always counts as a
        // change.
        return this == obj ? true : !(obj instanceof CallbackNodeElement) ? false : this.callback == ((CallbackNodeElement) obj).callback;
    }

    @Override
    public final ModifierNodeBase getMenuState() {
        return new CallbackNode(this.callback);
    }

    @Override
    public final void setMenuState(ModifierNodeBase modifierNode) {
        CallbackNode callbackNode = (CallbackNode) modifierNode;
        callbackNode.callback = this.callback;
        if (callbackNode.node.isAttached) {
            ThreadRequest wrapped = ViewModelStoreOwnerKt.requireCoordinator(callbackNode, 2).wrapped;
            if (wrapped != null) {
                wrapped.updateLayerBlock(callbackNode.callback, true);
            }
        }
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }
}
