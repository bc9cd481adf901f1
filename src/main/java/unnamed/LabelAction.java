/*
 * Closes the menu first, then invokes the callback with the label's id. kind does not change the
 * behaviour; the caller's callback decides what the id is used for.
 */
package unnamed;

import kotlin.Unit;

/**
 * A label item of the mailbox menus: closes the menu, then calls back with the label's id. Kind 0
 * is a system folder and 1 a custom label of the folder menu (open it), 2 a label of the
 * selection menu (move the selection there).
 */
public final class LabelAction implements Action {
    public final ValueCallback callback;
    public final CustomLabel label;
    public final MutableState menuOpen;
    public final int kind;

    public LabelAction(ValueCallback callback, CustomLabel label, MutableState menuOpen, int kind) {
        this.callback = callback;
        this.label = label;
        this.menuOpen = menuOpen;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Because the menu is closed first, it is already dismissed if the callback navigates away
        // or throws.
        this.menuOpen.setValue(Boolean.FALSE);
        this.callback.invoke(this.label.id);
        return Unit.INSTANCE;
    }
}
