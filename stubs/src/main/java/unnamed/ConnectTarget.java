package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for a renamed Jetpack Compose requester object, ConnectTarget: the target a
 * ConnectedElement's node registers with. Its registry keeps the registered nodes in order; a node
 * is unregistered before it moves to another target.
 */
public final class ConnectTarget {
    public final Registry registry = new Registry();

    public static final class Registry {
        public final ArrayList<ConnectedNode> nodes = new ArrayList<>();

        public void register(ConnectedNode node) {
            nodes.add(node);
        }

        public void unregister(ConnectedNode node) {
            nodes.remove(node);
        }
    }
}
