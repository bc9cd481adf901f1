/*
 * One Function2 class serves two composable lambdas, and the constructor used sets kind. The
 * generic first to fourth fields hold different types for each kind and are cast back when used.
 * Kind 0 draws the Delete button, and its Confirm action reads the same fields. Kind 1 calls
 * SwipeContainer again with its stored arguments.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Two lambdas of the mailbox list, by kind. 0: the delete confirmation's "Delete" button, which
 * closes the confirmation and deletes the selected drafts (onDeleteDrafts with their ids) or the
 * selected conversations. 1: the restart block of MailListKt.SwipeContainer.
 */
public final class MailDialogParts implements Function2 {
    public final int kind;
    public final Object first;
    public final boolean flag;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int changed;

    /**
     * Kind 0: drafts chooses which delete callback runs, and open is the dialog's visibility
     * value, which Confirm sets to false.
     */
    public MailDialogParts(boolean drafts, Action1 onDeleteDrafts, CalendarAccountData state, Action onDeleteSelected, MutableValue open) {
        this.kind = 0;
        this.flag = drafts;
        this.first = onDeleteDrafts;
        this.second = state;
        this.third = onDeleteSelected;
        this.fourth = open;
        this.changed = 0;
    }

    /**
     * Kind 1: the changed flags stored here are used again on every restart.
     */
    public MailDialogParts(MailListItem item, boolean isWide, Action onOpen, Action onConfirm, Action onMenu, int changed) {
        this.kind = 1;
        this.first = item;
        this.flag = isWide;
        this.second = onOpen;
        this.third = onConfirm;
        this.fourth = onMenu;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (this.kind == 1) {
            // Uses the stored changed value with its lowest bit set, not the one passed in;
            // changedArg matters only for kind 0.
            MailListKt.SwipeContainer((MailListItem) this.first, this.flag, (Action) this.second, (Action) this.third, (Action) this.fourth, composer,
                    y75.a(this.changed | 1));
            return Unit.INSTANCE;
        }
        // The button is emitted only when shouldExecute allows it, with (changed & 3) != 2 as its
        // second argument. Otherwise skipToGroupEnd skips the group so the composer stays in step.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // A new Confirm is made on each composition; it keeps only a reference to this object,
            // so it always sees the fields set at construction.
            Buttons.textButton(new Confirm(this), null, false, null, null, null, null, new TextLabel("Delete"), composer, 0, 510);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /** Deletes and closes. */
    static final class Confirm implements Action {
        final MailDialogParts owner;

        Confirm(MailDialogParts owner) {
            this.owner = owner;
        }

        /**
         * Closes the dialog before deleting, so it is dismissed even when the delete callback then
         * throws.
         */
        @Override
        public Object invoke() {
            ((MutableValue) this.owner.fourth).setValue(Boolean.FALSE);
            // In drafts mode the callback gets a new ArrayList of the selected ids, not the
            // state's own collection; otherwise the selected-conversation action runs with no
            // arguments.
            if (this.owner.flag) {
                ((Action1) this.owner.first).invoke(new ArrayList(((CalendarAccountData) this.owner.second).selectedIds));
            } else {
                ((Action) this.owner.third).invoke();
            }
            return Unit.INSTANCE;
        }
    }
}
