/*
 * Restart lambda that calls NewLabelDialog again with the captured callbacks and the changed flags
 * captured at construction, so the dialog can recompose on its own.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of MailListKt.NewLabelDialog (kind 6): composes it again with the same arguments. */
public final class SimpleRestart implements Function2 {
    public final int changed;
    public final int kind;
    public final Action onDismiss;
    public final Action1 onCreate;

    public SimpleRestart(int changed, int kind, Action onDismiss, Action1 onCreate) {
        this.changed = changed;
        this.kind = kind;
        this.onDismiss = onDismiss;
        this.onCreate = onCreate;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        // Bit 0 is set on the captured flags before they are passed on.
        MailListKt.NewLabelDialog(y75.a(changed | 1), onDismiss, onCreate, (Composer) composer);
        return Unit.INSTANCE;
    }
}
