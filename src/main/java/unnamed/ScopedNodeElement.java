/*
 * Holds seven settings for a ScopedNode. getMenuState builds a new ScopedNode by assigning each
 * field, and setMenuState passes them to an existing node's update. equals and hashCode cover all
 * seven values.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class ScopedNodeElement extends MenuItemHolder {
    public final boolean enabled;
    public final OverscrollController owner;
    public final Execution params;
    public final RequestState request;
    public final AccountInfo lifecycle;
    public final boolean retainState;
    public final SharedFlowHolder view;

    /**
     * The two booleans arrive as retainState and then enabled; swapping them at a call site still
     * compiles but changes which setting is which.
     */
    public ScopedNodeElement(OverscrollController owner, Execution execution, SharedFlowHolder sharedFlowHolder, AccountInfo accountInfo, RequestState requestState, boolean z, boolean z2) {
        this.request = requestState;
        this.lifecycle = accountInfo;
        this.retainState = z;
        this.params = execution;
        this.view = sharedFlowHolder;
        this.enabled = z2;
        this.owner = owner;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Only an object of exactly this class can be equal. lifecycle is compared by
            // identity, request with equals, and the rest with null-safe equality or ==.
            if (obj != null && ScopedNodeElement.class == obj.getClass()) {
                ScopedNodeElement scopedNodeElement = (ScopedNodeElement) obj;
                if (this.request.equals(scopedNodeElement.request) && this.lifecycle == scopedNodeElement.lifecycle && this.retainState == scopedNodeElement.retainState && Intrinsics.areEqual(this.params, scopedNodeElement.params) && Intrinsics.areEqual(this.view, scopedNodeElement.view) && this.enabled == scopedNodeElement.enabled && Intrinsics.areEqual(this.owner, scopedNodeElement.owner)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override 
    public final ModifierNodeBase getMenuState() {
        ScopedNode scopedNode = new ScopedNode();
        scopedNode.request = this.request;
        scopedNode.lifecycle = this.lifecycle;
        scopedNode.retainState = this.retainState;
        scopedNode.params = this.params;
        scopedNode.view = this.view;
        scopedNode.enabled = this.enabled;
        scopedNode.owner = this.owner;
        return scopedNode;
    }

    @Override 
    public final void setMenuState(ModifierNodeBase node) {
        ScopedNode scopedNode = (ScopedNode) node;
        // update takes its arguments in a different order from the constructor, with enabled
        // before retainState, so this call must match update's signature.
        scopedNode.update(this.owner, this.params, this.view, this.lifecycle, this.request, this.enabled, this.retainState);
    }

    @Override
    public final int hashCode() {
        // request and lifecycle must be non-null here. params, view and owner may be null and then
        // add 0, and a constant false is mixed in as an extra slot.
        int c = EncoderConfig2.mixBoolean(EncoderConfig2.mixBoolean((this.lifecycle.hashCode() + (this.request.hashCode() * 31)) * 31, 31, this.retainState), 31, false);
        Execution execution = this.params;
        int hashCode = (c + (execution != null ? execution.hashCode() : 0)) * 31;
        SharedFlowHolder sharedFlowHolder = this.view;
        int c3 = EncoderConfig2.mixBoolean((hashCode + (sharedFlowHolder != null ? sharedFlowHolder.hashCode() : 0)) * 961, 31, this.enabled);
        OverscrollController owner = this.owner;
        return c3 + (owner != null ? owner.hashCode() : 0);
    }
}
