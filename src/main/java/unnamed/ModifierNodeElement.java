/*
 * Modifier element that carries a single Function1. getMenuState creates a FunctionModifierNode
 * holding it, and setMenuState updates an existing node in place. Equality relies on the
 * function's identity, so elements built from distinct function objects are never equal.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

final class ModifierNodeElement extends MenuItemHolder {
    public final Function1 function;

    public ModifierNodeElement(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ModifierNodeElement)) {
            return false;
        }
        // Compared by reference: two distinct lambdas with the same behavior make unequal
        // elements.
        return ((ModifierNodeElement) object).function == this.function;
    }

    @Override
    public final ModifierNodeBase getMenuState() {
        FunctionModifierNode functionModifierNode = new FunctionModifierNode();
        functionModifierNode.function = this.function;
        return functionModifierNode;
    }

    @Override
    public final void setMenuState(ModifierNodeBase modifierNodeBase) {
        FunctionModifierNode functionModifierNode = (FunctionModifierNode) modifierNodeBase;
        Function1 current = functionModifierNode.function;
        Function1 function1 = this.function;
        // The node is written only when the function object actually differs.
        if (function1 != current) {
            functionModifierNode.function = function1;
        }
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, since the same function object always yields the same hash.
        return this.function.hashCode();
    }
}
