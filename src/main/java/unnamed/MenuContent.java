/*
 * Composes the items of one dropdown from the mailbox state and the callbacks captured at
 * construction, which are stored in generic fields whose meaning depends on kind. Every item goes
 * through the item helper, which wraps its tap in an Item sharing the menuOpen value. Folder rows
 * sit in movable groups keyed by folder id, so each row's remembered state follows its folder when
 * the list changes.
 */
package unnamed;

import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The mailbox list's two dropdown menus; every item closes its menu first. Kind 0, the folder
 * menu: one item per folder with its unread count, then "Manage labels" and "Settings". Kind 1,
 * the selection's overflow menu: mark read or unread (onSelectionAction with "read" or "unread"),
 * "Labels" (opens the label picker) and "Move to inbox".
 */
public final class MenuContent implements Function2 {
    public final int kind;
    public final CalendarAccountData state;
    /**
     * For kind 0 these hold onOpenSettings, onManageLabels and onFolderSelected. For kind 1 they
     * hold onSelectionAction, pickerOpen and onMoveSelected.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final MutableValue menuOpen;

    /** The fixed texts and icons of the same two menus as EventTimelineContent's kinds 1 and 2 compose them. */
    public static final Object firstSelectionText = new TextLabel("Mark read");
    public static final Object firstSelectionIcon = null;
    public static final Object secondSelectionText = new TextLabel("Mark unread");
    public static final Object secondSelectionIcon = null;
    public static final Object labelSelectionText = new TextLabel("Labels");
    public static final Object labelSelectionIcon = new Glyph(Glyphs.label(), null);
    public static final Object labelIcon = new Glyph(Glyphs.label(), null);
    public static final Object folderIcon = new Glyph(Glyphs.folder(), null);
    public static final Object labelsHeaderText = new TextLabel("Labels");
    public static final Object labelsHeaderIcon = null;
    public static final Object noLabelsText = new TextLabel("No labels yet");
    public static final Object customLabelIcon = new Glyph(Glyphs.label(), null);
    public static final Object firstFooterText = new TextLabel("Manage labels");
    public static final Object firstFooterIcon = null;
    public static final Object secondFooterText = new TextLabel("Settings");
    public static final Object secondFooterIcon = null;

    public MenuContent(CalendarAccountData state, Action onOpenSettings, Action onManageLabels, Action1 onFolderSelected, MutableValue menuOpen) {
        this.kind = 0;
        this.state = state;
        this.first = onOpenSettings;
        this.second = onManageLabels;
        this.third = onFolderSelected;
        this.menuOpen = menuOpen;
    }

    public MenuContent(CalendarAccountData state, Action1 onSelectionAction, MutableValue menuOpen, MutableValue pickerOpen, Action1 onMoveSelected) {
        this.kind = 1;
        this.state = state;
        this.first = onSelectionAction;
        this.second = pickerOpen;
        this.third = onMoveSelected;
        this.menuOpen = menuOpen;
    }

    /**
     * trailing is shown after the text (for example an unread count). When callback is null,
     * action supplies the tap behaviour instead.
     */
    private void item(Composer composer, String text, Object trailing, Action1 callback, Object argument, Object action) {
        MenuItems.item(new TextLabel(text), new Item(this.menuOpen, callback, argument, action), null, null, true, trailing, null, composer, 0, 0);
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Skips the whole body when the composer reports that nothing needs recomposing.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (this.kind == 0) {
            Map counts = this.state.folderCounts;
            for (Object entry : this.state.labels) {
                CustomLabel folder = (CustomLabel) entry;
                // A missing map, a missing entry and a non-numeric value all count as 0, which
                // shows no badge. For example, counts {inbox: 3} give the inbox row a "3" and the
                // other rows nothing.
                Object count = counts == null ? null : counts.get(folder.id);
                int unread = count instanceof Number ? ((Number) count).intValue() : 0;
                composer.startMovableGroup(-1653340771, folder.id);
                // Tapping a folder row passes that folder's id to onFolderSelected.
                item(composer, folder.name, unread > 0 ? new TextLabel(String.valueOf(unread)) : null, (Action1) this.third, folder.id, null);
                composer.endGroup();
            }
            // In kind 0, second and first are Actions, so Item invokes them directly.
            item(composer, "Manage labels", null, null, null, this.second);
            item(composer, "Settings", null, null, null, this.first);
            return Unit.INSTANCE;
        }
        Action1 onAction = (Action1) this.first;
        item(composer, "Mark read", null, onAction, "read", null);
        item(composer, "Mark unread", null, onAction, "unread", null);
        // Here second is pickerOpen, a MutableValue, so Item sets it to true and the label picker
        // shows.
        item(composer, "Labels", null, null, null, this.second);
        // Passes the literal target "inbox" to onMoveSelected.
        item(composer, "Move to inbox", null, (Action1) this.third, "inbox", null);
        return Unit.INSTANCE;
    }

    /** Closes the menu, then calls back with the item's argument, runs the item's action, or opens its dialog. */
    static final class Item implements Action {
        final MutableValue menuOpen;
        final Action1 callback;
        final Object argument;
        final Object action;

        Item(MutableValue menuOpen, Action1 callback, Object argument, Object action) {
            this.menuOpen = menuOpen;
            this.callback = callback;
            this.argument = argument;
            this.action = action;
        }

        @Override
        public Object invoke() {
            // Closing comes first, so the menu is already closed when the callback opens another
            // dialog or throws.
            this.menuOpen.setValue(Boolean.FALSE);
            // A callback takes precedence over action. With no callback, action must be a
            // MutableValue, which is set to true, or an Action, which is invoked.
            if (this.callback != null) {
                this.callback.invoke(this.argument);
            } else if (this.action instanceof MutableValue) {
                ((MutableValue) this.action).setValue(Boolean.TRUE);
            } else {
                ((Action) this.action).invoke();
            }
            return Unit.INSTANCE;
        }
    }
}
