/*
 * Draws a dismiss button by passing the given callback directly to op4.c with a label chosen by
 * kind, or calls composer.V() when composer.S rejects the changed bits.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A dialog's dismiss button: kind 0 "Cancel" (recovery dialog), kind 1 "Done" (text dialog). */
public final class ks implements Function2 {
    public final pu0 onDismiss;
    public final int kind;

    public ks(pu0 onDismiss, int kind) {
        this.onDismiss = onDismiss;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        bw0 composer = (bw0) composerArg;
        int changed = (Integer) changedArg;
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            // Unlike bs and ii1, there is no rebuild check, because onDismiss is used as it is.
            // Kind 0 picks ComposeParts.cancel, and every other kind picks ComposeParts.done.
            op4.c(this.onDismiss, null, false, null, null, null, this.kind == 0 ? ComposeParts.cancel : ComposeParts.done, composer,
                    805306368, 510);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
