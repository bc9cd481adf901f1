/*
 * Composes the reader's overflow items in a fixed order, and every click handler first sets the
 * shared menuOpen to false. Forward, mark unread, the sender action and delete go through
 * ActionAndClose. Moving and the two dialogs go through the nested Item, which either passes
 * "inbox" to onMoveTo or sets that dialog's own flag. The sender item's text and whether it
 * appears come from blocked and senderAddress as captured for this composition.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * The reader's overflow menu items. Each forwards the conversation, marks it unread, moves it back
 * to the inbox, opens the label picker or the snooze dialog, blocks or unblocks the sender (when a
 * reply address is known) or deletes it, and closes the menu.
 */
public final class MessageMenuContent implements Function2 {
    public final Action onForward;
    public final Action1 onMoveTo;
    public final Action onMarkUnread;
    public final Action onDelete;
    public final String senderAddress;
    public final Action onSenderAction;
    public final MutableValue menuOpen;
    public final MutableValue pickerOpen;
    public final MutableValue snoozeOpen;
    /**
     * Changes only the sender item's text; the same onSenderAction runs in both cases.
     */
    public final boolean blocked;

    public MessageMenuContent(Action onForward, Action1 onMoveTo, Action onMarkUnread, Action onDelete, String senderAddress, Action onSenderAction,
            MutableValue menuOpen, MutableValue pickerOpen, MutableValue snoozeOpen, boolean blocked) {
        this.onForward = onForward;
        this.onMoveTo = onMoveTo;
        this.onMarkUnread = onMarkUnread;
        this.onDelete = onDelete;
        this.senderAddress = senderAddress;
        this.onSenderAction = onSenderAction;
        this.menuOpen = menuOpen;
        this.pickerOpen = pickerOpen;
        this.snoozeOpen = snoozeOpen;
        this.blocked = blocked;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        MenuItems.item(new TextLabel("Forward"), new ActionAndClose(this.onForward, this.menuOpen, 0), null, null, true, null, null, composer, 0, 0);
        MenuItems.item(new TextLabel("Mark unread"), new ActionAndClose(this.onMarkUnread, this.menuOpen, 0), null, null, true, null, null, composer, 0, 0);
        // Passes the literal target "inbox" to onMoveTo.
        MenuItems.item(new TextLabel("Move to inbox"), new Item(this.menuOpen, this.onMoveTo, "inbox", null), null, null, true, null, null, composer, 0, 0);
        // Labels and Snooze pass no onMoveTo, so Item sets their flag to true instead.
        MenuItems.item(new TextLabel("Labels"), new Item(this.menuOpen, null, null, this.pickerOpen), null, null, true, null, null, composer, 0, 0);
        MenuItems.item(new TextLabel("Snooze"), new Item(this.menuOpen, null, null, this.snoozeOpen), null, null, true, null, null, composer, 0, 0);
        // A blank address, such as an empty string or only spaces, hides the sender item. The
        // empty replace group keeps the group structure identical in both cases.
        if (!StringsKt.isBlank(this.senderAddress)) {
            composer.startReplaceGroup(-1467030240);
            MenuItems.item(new TextLabel(this.blocked ? "Unblock sender" : "Block sender"), new ActionAndClose(this.onSenderAction, this.menuOpen, 0), null,
                    null, true, null, null, composer, 0, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1466810404);
            composer.endReplaceGroup();
        }
        MenuItems.item(new TextLabel("Delete"), new ActionAndClose(this.onDelete, this.menuOpen, 0), null, null, true, null, null, composer, 0, 0);
        return Unit.INSTANCE;
    }

    /** Closes the menu, then moves the conversation (target) or opens a dialog (open). */
    static final class Item implements Action {
        final MutableValue menuOpen;
        final Action1 onMoveTo;
        final String target;
        final MutableValue open;

        Item(MutableValue menuOpen, Action1 onMoveTo, String target, MutableValue open) {
            this.menuOpen = menuOpen;
            this.onMoveTo = onMoveTo;
            this.target = target;
            this.open = open;
        }

        @Override
        public Object invoke() {
            this.menuOpen.setValue(Boolean.FALSE);
            // onMoveTo takes precedence; when it is null, open must be non-null for the click to
            // work.
            if (this.onMoveTo != null) {
                this.onMoveTo.invoke(this.target);
            } else {
                this.open.setValue(Boolean.TRUE);
            }
            return Unit.INSTANCE;
        }
    }
}
