/*
 * Keeps every argument of one MailListKt.StateHubEffects call so that invoke can repeat the call
 * with the composer it is handed. The constructor only stores values, and invoke passes them back
 * in the same order. A parameter added to or moved in StateHubEffects therefore has to change here
 * in three places: the field, the constructor and the call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of MailListKt.StateHubEffects (the mailbox list screen): composes it again with the same arguments. */
public final class MailboxRestart implements Function2 {
    /**
     * Captured once, so every restart draws this same state object, not a newer one.
     */
    public final CalendarAccountData state;
    public final Action1 onFolderSelected;
    public final Action1 onSearchChange;
    public final Action1 onThreadClick;
    public final Action onCompose;
    public final Action2 onThreadAction;
    public final Action onRefresh;
    public final Action onEmptyTrash;
    public final Action onMarkAllRead;
    public final Action onExitSelection;
    public final Action1 onThreadLongClick;
    public final Action onSelectAll;
    public final Action1 onSelectionAction;
    public final Action onArchiveSelected;
    public final Action onDeleteSelected;
    public final Action1 onMoveSelected;
    public final Action2 onToggleLabel;
    public final Action onOpenSettings;
    public final Action onManageLabels;
    public final Action2 onCreateLabel;
    public final Action1 onDeleteDrafts;
    public final Action onOpenOutbox;
    public final Action1 onRetryDelivery;
    public final Action1 onDiscardDelivery;
    public final Action1 onExtraSelect;
    public final Action onExtraClick;
    public final Action1 onExtraAction;
    public final Modifier modifier;
    /**
     * The three change masks of the call being restarted. They are stored as given and replayed on
     * every restart, never recomputed from the arguments.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;

    /**
     * Argument order mirrors both the field order and the StateHubEffects parameter order. Many
     * neighbours share a type (Action, Action1, Action2), so a swap still compiles but routes a
     * callback to the wrong control.
     */
    public MailboxRestart(CalendarAccountData state, Action1 onFolderSelected, Action1 onSearchChange, Action1 onThreadClick, Action onCompose, Action2 onThreadAction, Action onRefresh, Action onEmptyTrash, Action onMarkAllRead, Action onExitSelection, Action1 onThreadLongClick, Action onSelectAll, Action1 onSelectionAction, Action onArchiveSelected, Action onDeleteSelected, Action1 onMoveSelected, Action2 onToggleLabel, Action onOpenSettings, Action onManageLabels, Action2 onCreateLabel, Action1 onDeleteDrafts, Action onOpenOutbox, Action1 onRetryDelivery, Action1 onDiscardDelivery, Action1 onExtraSelect, Action onExtraClick, Action1 onExtraAction, Modifier modifier, int changed, int changed1, int changed2) {
        this.state = state;
        this.onFolderSelected = onFolderSelected;
        this.onSearchChange = onSearchChange;
        this.onThreadClick = onThreadClick;
        this.onCompose = onCompose;
        this.onThreadAction = onThreadAction;
        this.onRefresh = onRefresh;
        this.onEmptyTrash = onEmptyTrash;
        this.onMarkAllRead = onMarkAllRead;
        this.onExitSelection = onExitSelection;
        this.onThreadLongClick = onThreadLongClick;
        this.onSelectAll = onSelectAll;
        this.onSelectionAction = onSelectionAction;
        this.onArchiveSelected = onArchiveSelected;
        this.onDeleteSelected = onDeleteSelected;
        this.onMoveSelected = onMoveSelected;
        this.onToggleLabel = onToggleLabel;
        this.onOpenSettings = onOpenSettings;
        this.onManageLabels = onManageLabels;
        this.onCreateLabel = onCreateLabel;
        this.onDeleteDrafts = onDeleteDrafts;
        this.onOpenOutbox = onOpenOutbox;
        this.onRetryDelivery = onRetryDelivery;
        this.onDiscardDelivery = onDiscardDelivery;
        this.onExtraSelect = onExtraSelect;
        this.onExtraClick = onExtraClick;
        this.onExtraAction = onExtraAction;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    /**
     * The second argument must be an Integer. It is only cast and unboxed, so any other type
     * throws before StateHubEffects runs, and its value is never used.
     */
    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        // Only the first mask gets its lowest bit set before y75.a: changed 0 is passed in as 1,
        // and 6 as 7. changed1 and changed2 go to y75.a as stored.
        MailListKt.StateHubEffects(state, onFolderSelected, onSearchChange, onThreadClick, onCompose, onThreadAction, onRefresh, onEmptyTrash,
                onMarkAllRead, onExitSelection, onThreadLongClick, onSelectAll, onSelectionAction, onArchiveSelected, onDeleteSelected,
                onMoveSelected, onToggleLabel, onOpenSettings, onManageLabels, onCreateLabel, onDeleteDrafts, onOpenOutbox, onRetryDelivery,
                onDiscardDelivery, onExtraSelect, onExtraClick, onExtraAction, modifier, (Composer) composer, y75.a(changed | 1), y75.a(changed1),
                y75.a(changed2));
        // The Function2 result is always Unit; the only effect is what StateHubEffects draws.
        return Unit.INSTANCE;
    }
}
