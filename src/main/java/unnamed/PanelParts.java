/*
 * Lambdas for five mailbox-screen pieces in one class, chosen by kind: the failed-delivery
 * banner's content, the label picker's Apply button, the delete-label confirmation's Delete
 * button, and the restart blocks of MailListKt.SnoozeOptions and MailListKt.InfoRow. Each public
 * constructor fits one use and stores its three arguments in first, second and third. invoke casts
 * those back to the types that kind needs. The two restart kinds call straight into MailListKt,
 * while the three content kinds pass through the composer's skip check first. The nested Banner,
 * Apply and Delete classes carry the row content and the two click actions.
 */
package unnamed;

import android.content.Context;
import java.util.ArrayList;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Five lambdas of the mailbox screens, by kind. 1: the failed-delivery banner's content, its text
 * and an "Open" button that opens the outbox as a tap on the banner does. 16: the label picker's "Apply" button, handing the
 * chosen label ids to onApply. 17: the restart block of MailListKt.SnoozeOptions. 18: the delete-
 * label confirmation's "Delete" button, deleting through onDelete(id, name) and closing. 19: the
 * restart block of MailListKt.InfoRow.
 */
public final class PanelParts implements Function2 {
    /**
     * Holds the kind's first argument: the outbox, apply or delete callback for kinds 1, 16 and
     * 18, onDismiss for 17 and the title for 19.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Only the restart kinds 17 and 19 read this value. The other constructors store 0.
     */
    public final int changed;
    /**
     * Picks the branch in invoke. Any kind other than 1, 16, 17 and 19 draws the Delete button.
     */
    public final int kind;

    /**
     * Used for kind 1. changed is 0 because the banner content never reads it.
     */
    public PanelParts(Action onOpenOutbox, String text, CalendarAccountData state, int kind) {
        this(onOpenOutbox, text, state, 0, kind);
    }

    public PanelParts(Action1 onApply, ArrayList labels, MutableValue selection, int kind) {
        this(onApply, labels, selection, 0, kind);
    }

    public PanelParts(Action2 onDelete, CustomLabel label, MutableValue target, int kind) {
        this(onDelete, label, target, 0, kind);
    }

    /**
     * Used for the InfoRow restart, kind 19. The (Object) cast picks the private constructor,
     * since a call with these exact types would resolve to this constructor again.
     */
    public PanelParts(String title, String detail, Action onClick, int changed, int kind) {
        this((Object) title, detail, onClick, changed, kind);
    }

    /**
     * Used for the SnoozeOptions restart, kind 17. The cast routes to the private constructor, as
     * above.
     */
    public PanelParts(Action onDismiss, Action1 onSet, Context context, int changed, int kind) {
        this((Object) onDismiss, onSet, context, changed, kind);
    }

    private PanelParts(Object first, Object second, Object third, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The restart kinds are handled before the skip check because a restart block always calls
        // its function again. They pass the stored changed value with its low bit set and ignore
        // changedArg.
        if (this.kind == 17) {
            MailListKt.SnoozeOptions((Action) this.first, (Action1) this.second, (Context) this.third, composer, y75.a(this.changed | 1));
            return Unit.INSTANCE;
        }
        if (this.kind == 19) {
            MailListKt.InfoRow((String) this.first, (String) this.second, (Action) this.third, composer, y75.a(this.changed | 1));
            return Unit.INSTANCE;
        }
        // The content kinds skip their body and jump to the group's end when
        // composer.shouldExecute, given bit 0 and whether the low two bits equal 2, says not to
        // run.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        switch (this.kind) {
            case 1:
                // A full-width row with 14 and 4 passed as padding, children starting at the left
                // and centred vertically. Banner draws them.
                Layouts.row(composer, Paddings.padding(SizeModifiers.fillMaxWidth(EmptyModifier.instance), 14.0F, 4.0F), Arrangements.start,
                        UiConstants.centerVertically, new Banner((String) this.second, (Action) this.first));
                break;
            case 16:
                // Apply is built with the selection state itself, not its current value, so it
                // reads the set at the moment of the click.
                Buttons.textButton(new Apply((Action1) this.first, (MutableValue) this.third), null, false, null, null, null, null, new TextLabel("Apply"),
                        composer, 0, 510);
                break;
            default:
                Buttons.textButton(new Delete((Action2) this.first, (CustomLabel) this.second, (MutableValue) this.third), null, false, null, null, null, null,
                        new TextLabel("Delete"), composer, 0, 510);
                break;
        }
        return Unit.INSTANCE;
    }

    /** The failed-delivery banner's row. */
    static final class Banner implements Function2 {
        final String text;
        final Action onOpen;

        Banner(String text, Action onOpen) {
            this.text = text;
            this.onOpen = onOpen;
        }

        @Override
        public Object invoke(Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            TextStyle style = ((Typography) composer.consume(TypographyLocals.local)).labelMedium;
            // The weight of 1 with fill makes the text take all the width left over, which keeps
            // the Open button at the row's end. The text is drawn in the error colour.
            Texts.text(this.text, new WeightModifier(1.0F, true), MailColors.error, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131064);
            // onOpen is the same callback the banner's tap uses, so both open the outbox.
            Buttons.textButton(this.onOpen, null, false, null, null, null, null, new TextLabel("Open"), composer, 0, 510);
            return Unit.INSTANCE;
        }
    }

    /** Applies the picked labels. */
    static final class Apply implements Action {
        final Action1 onApply;
        final MutableValue selection;

        Apply(Action1 onApply, MutableValue selection) {
            this.onApply = onApply;
            this.selection = selection;
        }

        @Override
        public Object invoke() {
            // The state is cast to Set, so the selection must always hold a Set when Apply is
            // clicked.
            this.onApply.invoke((Set) this.selection.getValue());
            return Unit.INSTANCE;
        }
    }

    /** Deletes the label and closes the confirmation. */
    static final class Delete implements Action {
        final Action2 onDelete;
        final CustomLabel label;
        final MutableValue target;

        Delete(Action2 onDelete, CustomLabel label, MutableValue target) {
            this.onDelete = onDelete;
            this.label = label;
            this.target = target;
        }

        @Override
        public Object invoke() {
            // The delete runs first with the label's id and name. Clearing target afterwards
            // closes the confirmation.
            this.onDelete.invoke(this.label.id, this.label.name);
            this.target.setValue(null);
            return Unit.INSTANCE;
        }
    }
}
