package unnamed;

/**
 * Stands in for the two action-mode callbacks of Compose's text toolbar: kind 0 (created) marks
 * the host's session shown, kind 1 (destroyed) completes nothing but clears the host's mode.
 */
public final class ActionModeAction implements Action {
    public final ActionModeHost host;
    public final ActionScope scope;
    public final int kind;

    public ActionModeAction(ActionModeHost host, ActionScope scope, int kind) {
        this.host = host;
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public Object call() {
        if (kind == 0) {
            host.session.shown = true;
        } else {
            host.actionMode = null;
        }
        return kotlin.Unit.INSTANCE;
    }
}
