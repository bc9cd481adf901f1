/*
 * Composes one control whose enabled state follows acknowledged, read again on each composition.
 * Its click runs a remembered ConfirmAndClose built from onConfirm and onDismiss.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Kind 1: the recovery dialog's confirm button, enabled once the words are acknowledged; it confirms and closes the dialog. */
public final class um implements Function2 {
    public final pu0 onDismiss;
    public final pu0 onConfirm;
    public final rw1 acknowledged;
    public final String detail;
    public final int kind;

    public um(pu0 onDismiss, pu0 onConfirm, rw1 acknowledged, String detail, int kind) {
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.acknowledged = acknowledged;
        this.detail = detail;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        bw0 composer = (bw0) composerArg;
        int changed = (Integer) changedArg;
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            // The | runs both f checks every time; the handler is rebuilt when either check
            // reports true or P returned c40.a, otherwise P's object is reused.
            boolean invalid = composer.f(this.onConfirm) | composer.f(this.onDismiss);
            Object onClick = composer.P();
            if (invalid || onClick == c40.a) {
                onClick = new ConfirmAndClose(this.onConfirm, this.onDismiss);
                composer.l0(onClick);
            }
            // acknowledged must hold a Boolean: FALSE keeps the control disabled and TRUE enables
            // it.
            op4.b(onClick, null, (Boolean) this.acknowledged.getValue(), null, null, null, null, ComposeParts.done, composer, 805306368, 508);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }

    /**
     * onConfirm always runs before onDismiss; if onConfirm throws, onDismiss is not reached.
     */
    static final class ConfirmAndClose implements pu0 {
        final pu0 onConfirm;
        final pu0 onDismiss;

        ConfirmAndClose(pu0 onConfirm, pu0 onDismiss) {
            this.onConfirm = onConfirm;
            this.onDismiss = onDismiss;
        }

        @Override
        public Object a() {
            this.onConfirm.invoke();
            this.onDismiss.invoke();
            return Unit.INSTANCE;
        }
    }
}
