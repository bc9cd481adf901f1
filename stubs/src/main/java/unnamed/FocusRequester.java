package unnamed;

/**
 * Stand-in for Jetpack Compose's FocusRequester: Modifier.focusRequester(requester) ties it to a
 * node, and requestFocus() focuses the first text field in that node's subtree.
 */
public class FocusRequester extends DismissCallback {
    LayoutNode node;

    public final boolean requestFocus() {
        LayoutNode target = node;
        // Compose throws IllegalStateException for an unattached requester; this stub returns
        // false.
        if (target == null) {
            return false;
        }
        TextFieldContent field = firstField(target);
        ComposeOwner owner = target.owner();
        if (field == null || owner == null) {
            return false;
        }
        owner.focus(field);
        return true;
    }

    public final void freeFocus() {
        LayoutNode target = node;
        ComposeOwner owner = target == null ? null : target.owner();
        if (owner != null && owner.focused() != null && owner.focused() == firstField(target)) {
            owner.focus(null);
        }
    }

    /**
     * Only text fields count as targets here, where Compose focuses any focusable node.
     */
    private static TextFieldContent firstField(LayoutNode n) {
        if (n.content instanceof TextFieldContent) {
            return (TextFieldContent) n.content;
        }
        for (LayoutNode child : n.getChildren()) {
            TextFieldContent f = firstField(child);
            if (f != null) {
                return f;
            }
        }
        return null;
    }

    /** Modifier.focusRequester(requester): the element the node registers itself with. */
    public static Modifier2 modifier(Object m, FocusRequester requester) {
        return Mods.then(m, new Element(requester));
    }

    static final class Element extends ModifierElement {
        final FocusRequester requester;

        Element(FocusRequester requester) {
            this.requester = requester;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Element && ((Element) o).requester == requester;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(requester);
        }
    }
}
