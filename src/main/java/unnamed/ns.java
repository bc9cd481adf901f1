/*
 * Stores every argument of CalendarViews.RecoveryDialog along with its changed bits, and calls it
 * again with them whenever invoked.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Kind 0: restart block of CalendarViews.RecoveryDialog, composing it again with the same arguments. */
public final class ns implements Function2 {
    public final String title;
    public final String recoveryWords;
    public final String detail;
    public final pu0 onDismiss;
    public final pu0 onConfirm;
    public final int changed;
    public final int kind;

    public ns(String title, String recoveryWords, String detail, pu0 onDismiss, pu0 onConfirm, int changed, int kind) {
        this.title = title;
        this.recoveryWords = recoveryWords;
        this.detail = detail;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        // The stored changed is passed with bit 0 forced on, for example 6 becomes 7.
        CalendarViews.RecoveryDialog(title, recoveryWords, detail, onDismiss, onConfirm, (bw0) composer, y75.a(changed | 1));
        return Unit.INSTANCE;
    }
}
