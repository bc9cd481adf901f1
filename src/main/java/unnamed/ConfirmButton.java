/*
 * Composes a single text button for a confirmation dialog and passes its action, open flag and
 * kind unchanged to ActionAndClose, which does the work on click.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A confirmation's confirm button, by kind: 4 "Empty trash", 3 the compact row's "OK". Either
 * closes its dialog and runs the confirmed action.
 */
public final class ConfirmButton implements Function2 {
    public final Action action;
    public final MutableValue open;
    public final int kind;

    public ConfirmButton(Action action, MutableValue open, int kind) {
        this.action = action;
        this.open = open;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The button is drawn only when the composer says this group must run; otherwise the
        // earlier output is kept by skipping to the group end.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // Any kind other than 4 gets the "OK" label.
            Buttons.textButton(new ActionAndClose(this.action, this.open, this.kind), null, false, null, null, null, null,
                    new TextLabel(this.kind == 4 ? "Empty trash" : "OK"), composer, 0, 510);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
