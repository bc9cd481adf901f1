/*
 * Fills the confirm slot of the event details. notEditable alone decides whether op4.c gets
 * onDismiss with ComposeParts.done or onEdit with ComposeParts.edit, so only one of the two is
 * composed per pass.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The event details' confirm button: "Edit" for an event this account may change, otherwise "Done", which closes the details. */
public final class rt implements Function2 {
    public final boolean notEditable;
    public final pu0 onDismiss;
    public final pu0 onEdit;

    public rt(boolean notEditable, pu0 onDismiss, pu0 onEdit) {
        this.notEditable = notEditable;
        this.onDismiss = onDismiss;
        this.onEdit = onEdit;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        bw0 composer = (bw0) composerArg;
        int changed = (Integer) changedArg;
        // The body runs only when composer.S returns true for bit 0 of changed and for whether the
        // low two bits differ from 2; otherwise only V is called.
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            if (this.notEditable) {
                // Each branch opens with its own b0 key, and the single p(false) after the if
                // follows either one.
                composer.b0(-1554286455);
                op4.c(this.onDismiss, null, false, null, null, null, ComposeParts.done, composer, 805306368, 510);
            } else {
                composer.b0(-1554161070);
                op4.c(this.onEdit, null, false, null, null, null, ComposeParts.edit, composer, 805306368, 510);
            }
            composer.p(false);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
