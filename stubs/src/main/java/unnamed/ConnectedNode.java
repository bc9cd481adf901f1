package unnamed;

/**
 * Stand-in for a renamed Jetpack Compose Modifier.Node, ConnectedNode: the node ConnectedElement
 * creates and keeps registered with its ConnectTarget. The Compose stand-in does not run modifier
 * nodes.
 */
public final class ConnectedNode extends ModifierNodeBase {
    public ConnectTarget target;
}
