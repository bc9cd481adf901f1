/*
 * Content lambda of the compact swipe row. On each pass that is not skipped, it draws the
 * conversation item with the open callback, menu callback and selected flag it was built with,
 * passing null for label names.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The compact swipe row's content: the conversation row without label names. */
public final class SwipeItemContent implements Function2 {
    /**
     * The item is fixed at construction; showing another item needs a new instance.
     */
    public final MailListItem item;
    public final Action onOpen;
    public final boolean isSelected;
    public final Action onOpenMenu;

    public SwipeItemContent(MailListItem item, Action onOpen, boolean isSelected, Action onOpenMenu) {
        this.item = item;
        this.onOpen = onOpen;
        this.isSelected = isSelected;
        this.onOpenMenu = onOpenMenu;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // On a skippable pass the row keeps what it last drew.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // selectionMode, checked and labelNames left at their defaults (mask 88).
            MailListKt.ConversationItem(this.item, this.onOpen, this.isSelected, false, false, this.onOpenMenu, null, composer, 0, 88);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
