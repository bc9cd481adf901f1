/*
 * Holds the arguments StatusMessage was last called with, so the runtime can call it again later
 * without the parent.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of MailListKt.StatusMessage: composes it again with the same arguments. */
public final class StatusMessageRestart implements Function2 {
    public final String title;
    public final String message;
    public final boolean showPrimary;
    public final Action onSecondary;
    public final Action onPrimary;
    public final Modifier modifier;
    public final int changed;

    public StatusMessageRestart(String title, String message, boolean showPrimary, Action onSecondary, Action onPrimary, Modifier modifier, int changed) {
        this.title = title;
        this.message = message;
        this.showPrimary = showPrimary;
        this.onSecondary = onSecondary;
        this.onPrimary = onPrimary;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        // The call uses the stored changed bits with the lowest bit set, passed through y75.a,
        // rather than the value handed in. All seven fields go back in their original order, so
        // any change to StatusMessage's parameter list must be mirrored here.
        MailListKt.StatusMessage(title, message, showPrimary, onSecondary, onPrimary, modifier, (Composer) composer, y75.a(changed | 1));
        return Unit.INSTANCE;
    }
}
