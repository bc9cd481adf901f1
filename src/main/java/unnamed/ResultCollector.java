/*
 * Modifier node that gives a hit result in this node's coordinates and runs a coroutine for a
 * layout node. findCachedResult returns a rectangle only after the node is attached and onUpdate
 * has set subscribed. It shifts the rectangle from hitTest by the child's top-left corner.
 * collectSuspending runs MailActionTask in a coroutine scope and reports whether it suspended.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class ResultCollector extends ModifierNodeBase implements IntoViewResponder, PositionAwareNode {
    public ResponderScope scope;
    public boolean subscribed;

    public static final FocusDirection findCachedResult(ResultCollector collector, AbstractLayoutNode startLayoutNode, MessageRequest hitTest) {
        // Before the first onUpdate, or while detached, there is nothing to measure against, so
        // null is returned.
        if (!collector.isAttached || !collector.subscribed) {
            return null;
        }

        AbstractLayoutNode rootLayout = ViewUtils.requireCoordinates(collector);
        // The start node is used only when its tail node is attached; otherwise no rectangle is
        // produced.
        AbstractLayoutNode fastHitNode = startLayoutNode.tailNode().isAttached ? startLayoutNode : null;
        if (fastHitNode != null) {
            FocusDirection hitParent = (FocusDirection) hitTest.invoke();
            if (hitParent != null) {
                // Move the child's rect by the child's top-left inside this node.
                return hitParent.translate(rootLayout.localBoundingBoxOf(fastHitNode, false).topLeft());
            }
        }
        return null;
    }

    @Override
    public final boolean isEnabled() {
        // Always reports disabled.
        return false;
    }

    @Override
    public final void onUpdate(NodeCoordinator coordinates) {
        this.subscribed = true;
    }

    @Override
    public final Object collectSuspending(AbstractLayoutNode layoutNode, MessageRequest pointerId, ContinuationImpl3 completion) {
        SuspendTaskRunner hitInformer = new SuspendTaskRunner(this, layoutNode, pointerId, 1);
        Object suspending = ScopeRunner.coroutineScope(new MailActionTask(this, layoutNode, pointerId, hitInformer, null, 0), completion);
        // COROUTINE_SUSPENDED is passed up unchanged so the caller suspends; otherwise the scope
        // finished and Unit is returned.
        if (suspending == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return suspending;
        }
        return Unit.INSTANCE;
    }
}
