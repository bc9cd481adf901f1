/*
 * Composes one control with onDismiss as its click; its enabled flag is the negation of saving,
 * read again on each composition.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Kind 1: the event editor's "Cancel" button, disabled while a save is running. */
public final class y02 implements Function2 {
    public final pu0 onDismiss;
    public final rw1 saving;
    public final int kind;

    public y02(pu0 onDismiss, rw1 saving, int kind) {
        this.onDismiss = onDismiss;
        this.saving = saving;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        bw0 composer = (bw0) composerArg;
        int changed = (Integer) changedArg;
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            // saving must hold a Boolean: TRUE passes enabled false, and FALSE passes true.
            op4.c(this.onDismiss, null, !(Boolean) this.saving.getValue(), null, null, null, ComposeParts.cancel, composer, 805306368, 508);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
