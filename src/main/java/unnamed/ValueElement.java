/*
 * Element wrapping one SharedFlowHolder that creates and updates ValueModifierNode instances.
 * getMenuState builds a fresh node holding the value. setMenuState resets an existing node and
 * stores the new value only when its current holder differs. Equality of the wrapped value
 * therefore governs both element equality and whether a node is touched.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class ValueElement extends MenuItemHolder {

    public final SharedFlowHolder value;

    public ValueElement(SharedFlowHolder value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ValueElement)) return false;

        ValueElement otherElement = (ValueElement) other;

        if (!Intrinsics.areEqual(otherElement.value, this.value)) return false;
        return true;
    }

    @Override
    public final ModifierNodeBase getMenuState() {
        ValueModifierNode value = new ValueModifierNode();
        value.holder = this.value;
        return value;
    }

    @Override
    public final void setMenuState(ModifierNodeBase state) {
        // The cast requires a node produced by getMenuState; any other ModifierNodeBase throws
        // ClassCastException.
        ValueModifierNode node = (ValueModifierNode) state;

        SharedFlowHolder newValue = this.value;

        // An equal holder leaves the node unchanged. Otherwise reset runs before the new holder is
        // assigned.
        if(!Intrinsics.areEqual(node.holder, newValue)) {
            node.reset();
            node.holder = newValue;
        }
    }

    @Override
    public final int hashCode() {
        // The hash depends only on value, matching equals. A null value throws here even though
        // equals accepts null.
        int result = value.hashCode();
        result = 31 * result;
        return result;
    }
}
