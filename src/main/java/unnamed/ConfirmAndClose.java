/*
 * Adapts a one-argument submit into a create-then-close step, passing itself along as the
 * completion callback.
 */
package unnamed;

import kotlin.Unit;

/**
 * The new-label dialog's submit from inside the label picker (kind 3): creates the label through
 * onCreate(name, onDone) (ReceiverFunction's createFolder) and closes the new-label dialog; as
 * onDone (an Action) it has nothing left to do.
 */
public final class ConfirmAndClose implements Action1, Action {
    /**
     * Called with the typed name and this object as onDone.
     */
    public final Action2 onCreate;
    public final MutableValue open;
    public final int kind;

    public ConfirmAndClose(Action2 onCreate, MutableValue open, int kind) {
        this.onCreate = onCreate;
        this.open = open;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object name) {
        // The dialog flag is cleared as soon as onCreate returns, whatever onDone later reports;
        // completion lands in the no-op invoke() below.
        this.onCreate.invoke((String) name, this);
        this.open.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
