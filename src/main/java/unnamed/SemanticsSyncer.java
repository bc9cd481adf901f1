/*
 * A traversal callback over PropagatingNode targets whose kind sets the direction. Kind 0 pushes
 * this node's provided value into a target's inherited value; any other kind pulls a target's
 * provided value into this node.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SemanticsSyncer implements Function1 {

    public final int kind;
    public final PropagatingNode node;

    public SemanticsSyncer(PropagatingNode node, int kind) {
        this.kind = kind;
        this.node = node;
    }

    @Override
    public final Object invoke(Object o) {
        int kind = this.kind;
        PropagatingNode node = this.node;
        TraversableTarget target = (TraversableTarget) o;
        switch (kind) {
            case 0: {
                target.getClass();
                PropagatingNode sem = (PropagatingNode) target;
                PropagatedValue value = node.provided;
                // Only on a real change, compared null-safely, is inherited replaced and
                // onInheritedChanged called, so an equal value causes no callback.
                if (!Intrinsics.areEqual(sem.inherited, value)) {
                    sem.inherited = value;
                    sem.onInheritedChanged();
                }
                return TraversalAction.SkipSubtreeAndContinueTraversal;
            }
            default: {
                target.getClass();
                node.inherited = ((PropagatingNode) target).provided;
                return Boolean.FALSE;
            }
        }
    }
}
