/*
 * Action that reads the owner's state at call time: kind 1 returns the layout, and kind 0 or any
 * other kind returns the node.
 */
package unnamed;

public final class ProviderGetter implements Action {
    public final int kind;
    public final ProviderHolder owner;

    public ProviderGetter(ProviderHolder owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        ProviderHolder owner = this.owner;
        switch (kind) {
            case 0: return (ProvidedNode) owner.state.node;
            case 1: return (ProvidedLayout) owner.state.layout;
            default: return (ProvidedNode) owner.state.node;
        }
    }

}
