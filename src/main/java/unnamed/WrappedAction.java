/*
 * The menu state is set to false before the wrapped action runs, so the action already sees the
 * menu closed. If the action throws, the menu still stays closed.
 */
package unnamed;

import kotlin.Unit;

/** A menu footer item (kinds 4 and 5, the folder menu's two footers): closes the menu, then runs the action. */
public final class WrappedAction implements Action {
    public final Action action;
    public final MutableState menuOpen;
    public final int kind;

    public WrappedAction(Action action, MutableState menuOpen, int kind) {
        this.action = action;
        this.menuOpen = menuOpen;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.menuOpen.setValue(Boolean.FALSE);
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
