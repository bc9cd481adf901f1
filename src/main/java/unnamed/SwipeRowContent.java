/*
 * Content lambda of a folder row inside its swipe box. On each pass that is not skipped, it draws
 * the conversation item with the thread, callbacks, selected flag and label names it was built
 * with.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A folder list row inside its swipe box: the conversation row with its label names. */
public final class SwipeRowContent implements Function2 {
    public final MailListItem thread;
    public final Action onOpen;
    public final boolean isSelected;
    public final Action onOpenMenu;
    /**
     * Passed through as it is; this class does not look inside the list.
     */
    public final List labelNames;

    public SwipeRowContent(MailListItem thread, Action onOpen, boolean isSelected, Action onOpenMenu, List labelNames) {
        this.thread = thread;
        this.onOpen = onOpen;
        this.isSelected = isSelected;
        this.onOpenMenu = onOpenMenu;
        this.labelNames = labelNames;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // On a skippable pass the row keeps what it last drew, and no field is read.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // selectionMode and checked left at their defaults (mask 24).
            MailListKt.ConversationItem(this.thread, this.onOpen, this.isSelected, false, false, this.onOpenMenu, this.labelNames, composer, 0, 24);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
