package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for a renamed Jetpack Compose Modifier.Node, NodeState: the node NodeKeyFactory creates
 * and updates, holding its callback and a packed pair of 32-bit values. The Compose stand-in does
 * not run modifier nodes.
 */
public final class NodeState extends ModifierNodeBase {
    public Function1 callback;
    public long packedValue;
}
