/*
 * A single Function1 class with two behaviors chosen by kind. Kind 0 forwards an accessibility
 * event from the owner's view to the view's parent and returns whether the parent accepted it. Any
 * other kind re-observes snapshot reads for a node.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import kotlin.jvm.functions.Function1;

public final class OwnerCallback extends LambdaBase implements Function1 {
    public final int kind;
    public final AccessibilityBridge owner;

    public OwnerCallback(AccessibilityBridge owner, int i) {
        super(1);
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object event) {
        switch(this.kind) {
            case 0:{
                AccessibilityEvent event2 = (AccessibilityEvent) event;
                AccessibilityBridge owner = this.owner;
                View view = owner.view;
                // getParent returns null for a detached view, so this path requires the view to be
                // attached.
                return Boolean.valueOf(view.getParent().requestSendAccessibilityEvent(view, event2));
            }
            default:{
                ObservedNode node = (ObservedNode) event;
                AccessibilityBridge owner = this.owner;
                // Re-observation happens only when the node is contained in its own scopes;
                // otherwise the call just returns Unit.
                if (node.scopes.contains(node)) {
                    SnapshotObserverHolder snapshotObserver = owner.view.getSnapshotObserver();
                    OwnerCallback observeReads = owner.scrollObserver;
                    MessageRequest work = new MessageRequest(2, node, owner);
                    // The node is passed as the scope, together with the owner's scrollObserver
                    // and a MessageRequest built for this node and owner.
                    snapshotObserver.observer.observeReads(node, observeReads, work);
                }
                return UnitResult.INSTANCE;
            }
        }
    }
}
