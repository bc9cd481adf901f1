/*
 * Holds every argument of one ConversationItem call so the composer can run it again later with
 * the same values.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of MailListKt.ConversationItem: composes it again with the same arguments and defaults. */
public final class ConversationItemRestart implements Function2 {
    public final MailListItem thread;
    public final Action onOpen;
    public final boolean isSelected;
    public final boolean selectionMode;
    public final boolean checked;
    public final Action onOpenMenu;
    public final List labelNames;
    /**
     * The changed flags of the original call; the low bit is set on each rerun.
     */
    public final int changed;
    /**
     * Passed through unchanged on rerun, so the same parameters fall back to their defaults.
     */
    public final int defaults;

    public ConversationItemRestart(MailListItem thread, Action onOpen, boolean isSelected, boolean selectionMode, boolean checked, Action onOpenMenu, List labelNames, int changed, int defaults) {
        this.thread = thread;
        this.onOpen = onOpen;
        this.isSelected = isSelected;
        this.selectionMode = selectionMode;
        this.checked = checked;
        this.onOpenMenu = onOpenMenu;
        this.labelNames = labelNames;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        // Arguments go back in their original order.
        MailListKt.ConversationItem(thread, onOpen, isSelected, selectionMode, checked, onOpenMenu, labelNames, (Composer) composer, y75.a(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
