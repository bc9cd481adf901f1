/*
 * Decides whether a layout node counts as shown: it needs a coordinator, and then either has no
 * parent or coordinator-less parent, or a pending layout state.
 */
package unnamed;

public abstract class TreeNodeUtils {
    public static final boolean shouldShow(LayoutNodeImpl layoutNodeImpl) {
        if (layoutNodeImpl.nodeCoordinator != null) {
            LayoutNodeImpl parent = layoutNodeImpl.getParent();
            if ((parent != null ? parent.nodeCoordinator : null) == null || layoutNodeImpl.layoutState.pending) {
                return true;
            }
        }
        return false;
    }
}
