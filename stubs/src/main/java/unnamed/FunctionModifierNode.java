package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for a renamed Jetpack Compose Modifier.Node, FunctionModifierNode: the node
 * ModifierNodeElement creates and updates, holding that element's function. The Compose stand-in
 * does not run modifier nodes.
 */
public final class FunctionModifierNode extends ModifierNodeBase {
    public Function1 function;
}
