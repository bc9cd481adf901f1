/*
 * Action1 semantics block: each invoke flags the receiver as a traversal group, so the reader's
 * list, button and toolbar each keep their children together for accessibility traversal.
 */
package unnamed;

import kotlin.Unit;

/** Semantics blocks of the reader screen (23 the message list, 24 the jump button, 25 the toolbar): each a traversal group. */
public final class SemanticsLambdas implements Action1 {
    public final int kind;

    public SemanticsLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver) {
        SemanticsSetters.setTraversalGroup(receiver, true);
        return Unit.INSTANCE;
    }
}
