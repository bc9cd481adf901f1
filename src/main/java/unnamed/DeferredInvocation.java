/*
 * Captures every argument of one SelectableIconItem call so it can be run again later as a
 * two-argument function receiving a Composer and a changed-flags value.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

// Re-invokes the composable with the captured arguments.
public final class DeferredInvocation implements Function2 {

    public final String label;
    public final ImageVector icon;
    public final boolean selected;
    public final Action onAction;
    public final int value;
    /**
     * Flags from the original call; these, not the value passed to invoke, are what get forwarded.
     */
    public final int changed;
    public final int defaults;

    public DeferredInvocation(String label, ImageVector icon, boolean selected, Action onAction, int value, int changed, int defaults) {
        this.label = label;
        this.icon = icon;
        this.selected = selected;
        this.onAction = onAction;
        this.value = value;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 1 is OR-ed into the captured flags before they pass through updateChangedFlags.
        int updatedFlags = RandomIdSource.updateChangedFlags(this.changed | 1);
        MailboxKt.SelectableIconItem(this.label, this.icon, this.selected, this.onAction, this.value, composer, updatedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
