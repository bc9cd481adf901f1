package unnamed;

/**
 * Stand-in for a renamed Jetpack Compose Modifier.Node, MenuState: the node ConstantCodec (a
 * ModifierNodeElement) creates. It keeps no state; the Compose stand-in does not run modifier nodes.
 */
public final class MenuState extends ModifierNodeBase {
}
