/*
 * Composes TextAction again with the text, callback and changed bits captured when the instance
 * was made; only the captured bits reach the call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Kind 0: restart block of CalendarViews.TextAction, composing it again with the same arguments. */
public final class ys implements Function2 {
    public final String text;
    public final pu0 onDismiss;
    public final int changed;
    public final int kind;

    public ys(String text, pu0 onDismiss, int changed, int kind) {
        this.text = text;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        // changed | 1 forces bit 0 on before y75.a, so captured bits 4 are passed as 5.
        CalendarViews.TextAction(text, onDismiss, (bw0) composer, y75.a(changed | 1));
        return Unit.INSTANCE;
    }
}
