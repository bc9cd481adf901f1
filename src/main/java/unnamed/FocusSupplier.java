/*
 * Supplier whose kind picks what it returns: kind 0 gives the owner's state, any other kind gives
 * the bounds of the focused node at or under the owner's focus target, or null.
 */
package unnamed;

public final class FocusSupplier implements Action {
    public final int kind;
    public final FocusBoundsNode owner;

    public FocusSupplier(FocusBoundsNode boundsNode, int i) {
        this.kind = i;
        this.owner = boundsNode;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return this.owner.state;
            default:
                FocusRequester focusRequester = this.owner.focusTarget;
                Rect2 focusRect = null;
                // A detached target, or one with no focus in its subtree, yields null.
                if (!focusRequester.node.isAttached) {
                    return null;
                }
                FocusStatus focusStatus = focusRequester.getFocusStatus();
                if (focusStatus.hasFocus()) {
                    if (focusStatus.isFocused()) {
                        focusRect = focusRequester.getFocusRect(null);
                    } else {
                        // Focus sits in a descendant: the focus owner finds the active node, and
                        // its rect is measured in the target's coordinates.
                        FocusRequester activeNode = ((FocusOwnerImpl) ((TextInputHost) ViewModelStoreOwnerKt.requireOwner(focusRequester)).getFocusOwner()).findActiveFocusNode();
                        if (activeNode != null) {
                            focusRect = activeNode.getFocusRect(ViewModelStoreOwnerKt.requireCoordinates(focusRequester));
                        }
                    }
                }
                return focusRect;
        }
    }
}
