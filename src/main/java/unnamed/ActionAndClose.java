/*
 * Runs the wrapped action and only afterwards sets the open state to false, so the dialog closes
 * after the action returns. kind is only stored.
 */
package unnamed;

import kotlin.Unit;

/** Runs a dialog's action and then closes the dialog by clearing its open flag (kinds 2, 10 and 11). */
public final class ActionAndClose implements Action {
    public final Action action;
    public final MutableValue open;
    public final int kind;

    public ActionAndClose(Action action, MutableValue open, int kind) {
        this.action = action;
        this.open = open;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        this.open.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
