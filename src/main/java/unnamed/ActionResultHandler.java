/*
 * Holds an empty success callback chosen by kind. Only kind 12 is accepted, and it returns Unit
 * without doing anything.
 */
package unnamed;

import kotlin.Unit;

/**
 * The view-model actions' onSuccess lambdas that capture nothing; kind picks which. Kind 12 is
 * ActionReference's blockSelected: once the server-side block has run there is nothing left to do
 * (the list and the notice were updated before, and runAction reloads afterwards).
 */
public final class ActionResultHandler implements Action {
    public final int kind;

    public ActionResultHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Any other kind throws when invoked, not when constructed.
        if (kind != 12) {
            throw new IllegalArgumentException("No result handler of kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
