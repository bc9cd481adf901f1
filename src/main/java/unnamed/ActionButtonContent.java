/*
 * Draws a text button whose label depends on kind and whose click runs the stored action. When the
 * composer reports that the group can be skipped, the body jumps to the group end instead of
 * drawing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Text buttons of the mailbox dialogs that run one action, by kind: 8 the label manager's
 * "New label", 9 the outbox's "Retry all", 10 the label manager's "Done", 11 the outbox's "Close",
 * 12 to 15 the "Cancel" of the label picker, the snooze dialog, the new-label dialog and the rule editor.
 */
public final class ActionButtonContent implements Function2 {
    public final Action action;
    public final int kind;

    public ActionButtonContent(Action action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    static String label(int kind) {
        switch (kind) {
            case 8:
                return "New label";
            case 9:
                return "Retry all";
            case 10:
                return "Done";
            case 11:
                return "Close";
            // Every kind other than 8 to 11 gets "Cancel", which covers kinds 12 to 15.
            default:
                return "Cancel";
        }
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The composer receives bit 0 of changed and whether the low two bits differ from 2, and
        // it decides whether this body runs or is skipped.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Buttons.textButton(this.action, null, false, null, null, null, null, new TextLabel(label(this.kind)), composer, 0, 510);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
