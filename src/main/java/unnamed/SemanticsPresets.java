/*
 * Action1 semantics block that always marks its receiver as a traversal group, whatever kind it
 * was built with, so the mailbox's buttons and list are traversed as units.
 */
package unnamed;

import kotlin.Unit;

/**
 * Semantics blocks of the mailbox list, by kind: 5 and 6 the status message's action buttons and
 * 10 the conversation list are traversal groups.
 */
public final class SemanticsPresets implements Action1 {
    public final int kind;

    public SemanticsPresets(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver) {
        SemanticsSetters.setTraversalGroup(receiver, true);
        return Unit.INSTANCE;
    }
}
