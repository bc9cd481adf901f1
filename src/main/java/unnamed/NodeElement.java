/*
 * Holds seven settings for a node. getMenuState builds a new ElementNode carrying them, and
 * setMenuState overwrites an existing ElementNode's fields with them. equals and hashCode decide
 * whether two instances describe the same settings.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class NodeElement extends MenuItemHolder {
    public final Connection end;
    public final Action scope;
    public final NodeOptions options;
    public final Connection start;
    public final NodeSpec spec;
    public final UiState key;
    public final NodeConfig config;

    public NodeElement(UiState uiState, Connection connection, Connection connection2, NodeSpec nodeSpec, NodeConfig nodeConfig, Action action, NodeOptions nodeOptions) {
        this.key = uiState;
        this.start = connection;
        this.end = connection2;
        this.spec = nodeSpec;
        this.config = nodeConfig;
        this.scope = action;
        this.options = nodeOptions;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof NodeElement) {
            NodeElement nodeElement = (NodeElement) obj;
            // key and scope are compared by identity; start, end, config and options by null-safe
            // equality; and spec through its own equals.
            if (nodeElement.key == this.key && Intrinsics.areEqual(nodeElement.start, this.start) && Intrinsics.areEqual(nodeElement.end, this.end)) {
                if (nodeElement.spec.equals(this.spec) && Intrinsics.areEqual(nodeElement.config, this.config) && nodeElement.scope == this.scope && Intrinsics.areEqual(nodeElement.options, this.options)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final ModifierNodeBase getMenuState() {
        Action action = this.scope;
        NodeOptions nodeOptions = this.options;
        UiState uiState = this.key;
        Connection connection = this.start;
        Connection connection2 = this.end;
        NodeSpec nodeSpec = this.spec;
        NodeConfig nodeConfig = this.config;
        // Each call returns a new node, and nothing is cached here.
        return new ElementNode(uiState, connection, connection2, nodeSpec, nodeConfig, action, nodeOptions);
    }

    @Override
    public final void setMenuState(ModifierNodeBase modifierNodeBase) {
        // The node must be an ElementNode, as built by getMenuState; any other node type fails the
        // cast.
        ElementNode elementNode = (ElementNode) modifierNodeBase;
        elementNode.key = this.key;
        elementNode.start = this.start;
        elementNode.end = this.end;
        elementNode.spec = this.spec;
        elementNode.config = this.config;
        elementNode.scope = this.scope;
        elementNode.options = this.options;
    }

    @Override
    public final int hashCode() {
        // key, spec, config, scope and options must be non-null here. start and end may be null
        // and then add 0. spec and config are hashed through their value field, not their own
        // hashCode.
        int hashCode = this.key.hashCode() * 31;
        Connection connection = this.start;
        int hashCode2 = (hashCode + (connection != null ? connection.hashCode() : 0)) * 31;
        Connection connection2 = this.end;
        return this.options.hashCode() + ((this.scope.hashCode() + ((this.config.value.hashCode() + ((this.spec.value.hashCode() + ((hashCode2 + (connection2 != null ? connection2.hashCode() : 0)) * 961)) * 31)) * 31)) * 31);
    }
}
