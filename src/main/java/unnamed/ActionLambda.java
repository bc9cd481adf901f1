/*
 * Wraps a click action. When an open state is given, that state is set to false after the action
 * runs; the single-argument constructor passes no state, so nothing closes. a() makes the same
 * call through the pu0 interface.
 */
package unnamed;

import kotlin.Unit;

/**
 * A button's click that runs the given action. Kind 6 is the rich-text editor's link button;
 * kinds 1, 3 and 12 are dialog buttons that run the action and then close their dialog (the flag
 * state goes false).
 */
public final class ActionLambda implements Action, pu0 {
    public final kotlin.jvm.functions.Function0 action;
    public final MutableAttachmentFlow open;
    public final int kind;

    public ActionLambda(kotlin.jvm.functions.Function0 action, int kind) {
        this(action, null, kind);
    }

    public ActionLambda(kotlin.jvm.functions.Function0 action, MutableAttachmentFlow open, int kind) {
        this.action = action;
        this.open = open;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        if (this.open != null) {
            this.open.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object a() {
        return invoke();
    }
}
