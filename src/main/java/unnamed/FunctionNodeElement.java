/*
 * An element holding a Function2 that creates a FunctionNode carrying it, and on later updates
 * writes the function into an existing node.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

final class FunctionNodeElement extends NodeElement {

    public final Function2 function;

    public FunctionNodeElement(Function2 function) {
        this.function = function;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equality compares the function by reference, not by equals. hashCode uses
        // function.hashCode, which equal references share, and throws if the function is null.
        if (other instanceof FunctionNodeElement) {
            Function2 otherFunction = ((FunctionNodeElement) other).function;
            if (function == otherFunction) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final ModifierNodeBase getMenuState() {
        FunctionNode node = new FunctionNode();
        node.function = function;
        // The new node gets a SnapshotValueProvider delegate whose own delegate is a NodeAction
        // built from 2 and the node.
        NodeAction action = new NodeAction(2, node);
        SnapshotValueProvider provider = new SnapshotValueProvider();
        provider.delegate = action;
        node.addDelegate(provider);
        return node;
    }

    @Override
    public final void setMenuState(ModifierNodeBase state) {
        ((FunctionNode) state).function = function;
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }
}
