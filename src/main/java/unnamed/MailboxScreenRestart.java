/*
 * Stores the arguments of one MailListKt.MailboxScreen call and repeats that call each time invoke
 * runs, using whatever composer it is handed. The fields, the constructor and the call list the
 * same values in the same order, so all three must change together.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of MailListKt.MailboxScreen: composes it again with the same arguments. */
public final class MailboxScreenRestart implements Function2 {
    public final CalendarAccountData state;
    /**
     * The one plain flag among the captured values; like the rest, it keeps its construction-time
     * value on every replay.
     */
    public final boolean showBack;
    public final Action onBack;
    public final Action2 onReply;
    public final Action2 onReplyAll;
    public final Action onForward;
    public final Action onToggleStar;
    public final Action onArchive;
    public final Action onDelete;
    public final Action onSenderAction;
    public final Action1 onMoveTo;
    public final Action onMarkUnread;
    public final Action1 onSnooze;
    public final Action3 onAttachment;
    public final Action1 onLinkClick;
    public final Action1 onQuickReply;
    public final Action1 onLabelsApplied;
    public final Action2 onCreateLabel;
    public final Action onManageLabels;
    public final Modifier modifier;
    public final int changed;
    /**
     * Two change masks, replayed in order after the composer; neither is recomputed.
     */
    public final int changed1;

    public MailboxScreenRestart(CalendarAccountData state, boolean showBack, Action onBack, Action2 onReply, Action2 onReplyAll, Action onForward, Action onToggleStar, Action onArchive, Action onDelete, Action onSenderAction, Action1 onMoveTo, Action onMarkUnread, Action1 onSnooze, Action3 onAttachment, Action1 onLinkClick, Action1 onQuickReply, Action1 onLabelsApplied, Action2 onCreateLabel, Action onManageLabels, Modifier modifier, int changed, int changed1) {
        this.state = state;
        this.showBack = showBack;
        this.onBack = onBack;
        this.onReply = onReply;
        this.onReplyAll = onReplyAll;
        this.onForward = onForward;
        this.onToggleStar = onToggleStar;
        this.onArchive = onArchive;
        this.onDelete = onDelete;
        this.onSenderAction = onSenderAction;
        this.onMoveTo = onMoveTo;
        this.onMarkUnread = onMarkUnread;
        this.onSnooze = onSnooze;
        this.onAttachment = onAttachment;
        this.onLinkClick = onLinkClick;
        this.onQuickReply = onQuickReply;
        this.onLabelsApplied = onLabelsApplied;
        this.onCreateLabel = onCreateLabel;
        this.onManageLabels = onManageLabels;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * The Integer argument is only cast and unboxed: a value of another type throws, and the
     * number itself is dropped.
     */
    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        // changed has its lowest bit set before y75.a, so 2 becomes 3 and an odd value stays as it
        // is; changed1 goes through unchanged.
        MailListKt.MailboxScreen(state, showBack, onBack, onReply, onReplyAll, onForward, onToggleStar, onArchive, onDelete, onSenderAction, onMoveTo,
                onMarkUnread, onSnooze, onAttachment, onLinkClick, onQuickReply, onLabelsApplied, onCreateLabel, onManageLabels, modifier,
                (Composer) composer, y75.a(changed | 1), y75.a(changed1));
        // The return value carries nothing; the only effect is MailboxScreen's redraw.
        return Unit.INSTANCE;
    }
}
