/*
 * Builds the main mailbox screen with Compose: an error or notice line, the body of the open
 * workspace, and a bottom bar with one item per workspace. mailboxScreen takes the whole screen
 * state plus every view model callback, chooses the body from state.workspace, and passes each
 * part only the callbacks it uses. mailWorkspace wraps those callbacks in Call adapters, so their
 * argument shapes fit the list and thread screens. Layout nodes are emitted directly through
 * beginNode, each closed by a matching composer.endNode in reverse order. Small Action classes
 * hold the values a tap needs, and the read helpers unwrap delegated state values.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The main screen (Mailbox.kt): the workspaces Mail, Messages, Calendar, Contacts and Settings
 * under one bottom bar, with the small composables it is built from and the delegated-state
 * accessors its lambdas read.
 */
public final class MailboxKt {
    private MailboxKt() {
    }

    // --- delegated state accessors (a `by remember { mutableStateOf(...) }` read or write) ---

    public static final int readInt(MutableAttachmentFlow state) {
        // Unboxes through Number, so the state may hold any numeric box; a value that is not a
        // Number fails with ClassCastException.
        return ((Number) state.getValue()).intValue();
    }

    public static final boolean readBoolean(MutableAttachmentFlow state) {
        // Casts the raw value to Boolean; a null value fails with NullPointerException when it is
        // unboxed.
        return ((Boolean) state.getValue()).booleanValue();
    }

    /** The entry screen's link flow: the hosted form also takes a device link. */
    public static final boolean isLinkFlow(MutableAttachmentFlow state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    /** The entry screen's mode (0 create, 1 recover, 2 hosted). */
    public static final int mailboxCount(MutableAttachmentFlow state) {
        // Unboxes the same way as readInt; the name does not change what is read.
        return ((Number) state.getValue()).intValue();
    }

    public static final long startTime(MutableAttachmentFlow state) {
        // Uses longValue, so a value beyond the int range survives; a boxed Integer is widened.
        return ((Number) state.getValue()).longValue();
    }

    public static final long endTime(MutableAttachmentFlow state) {
        return ((Number) state.getValue()).longValue();
    }

    public static final void setFlag(rw1 state, boolean value) {
        // Boxes the flag and writes it through setValue, the write side of the delegated state.
        state.setValue(Boolean.valueOf(value));
    }

    // --- platform helpers ---

    public static final void copyToClipboard(Context context, String label, String text) {
        // A null clipboard service skips the copy, but the toast below is shown either way.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText(label, text));
        }
        // Example: the label "Address" shows the toast "Address copied".
        Toast.makeText(context, label + " copied", Toast.LENGTH_SHORT).show();
    }

    public static final void showMessage(Context context, String title, String message) {
        // The OK button has no listener, so tapping it only closes the dialog.
        new AlertDialog.Builder(context).setTitle(title).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
    }

    /** The bottom-bar icon of a workspace. */
    public static final Object iconFor(MailSyncState workspace) {
        // Settings is reached through default, so any workspace without a case of its own also
        // gets the settings icon.
        switch (workspace) {
            case Mail:
                return InboxIcons.getInboxIcon();
            case Messaging:
                return ChatIcons.chatIcon();
            case Calendar:
                return CalendarIcons.getCalendarIcon();
            case Contacts:
                return ContactIcons.getIcon();
            default:
                return IconUtils.createSettingsIcon();
        }
    }

    // --- node emission (the ComposeNode protocol the compiled composables inline) ---

    static void beginNode(bw0 composer, Object policy, Object modifier) {
        // The key hash, the locals and the materialized modifier are all taken before
        // startReusableNode; the updaters below then write them into the node.
        int keyHash = Long.hashCode(composer.compoundKeyHash);
        Object locals = composer.currentCompositionLocalMap();
        Object materialized = Restart.materialize(composer, modifier);
        composer.startReusableNode();
        // While inserting, a new node is created; otherwise the node already at this position is
        // reused, and only the setters below update it.
        if (composer.inserting) {
            composer.createNode(NodeKey.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        // beginNode leaves the node open: the caller emits the children and then calls
        // composer.endNode, once for each beginNode, innermost first.
        Updater.set(NodeKey.SET_MEASURE_POLICY, composer, policy);
        Updater.set(NodeKey.SET_LOCALS, composer, locals);
        Updater.setKeyHash(keyHash, composer, NodeKey.SET_COMPOSITE_KEY_HASH, composer, NodeKey.NO_OP);
        Updater.set(NodeKey.SET_MODIFIER, composer, materialized);
    }

    static void text(String value, Object modifier, long color, Object style, bw0 composer) {
        // Picks one of two final flag values depending on whether style is null; every other text
        // option stays at zero or null.
        TextKt.Text(value, modifier, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, style == null ? 262136 : 131064);
    }

    // --- small composables ---

    /** One figure of the sync status card: the value over its label. */
    public static final void StatTile(String value, String label, Object modifier, bw0 composer, int changed) {
        composer.startRestartGroup(-1087343613);
        Typography typography = (Typography) composer.consume(MaterialTheme.TYPOGRAPHY);
        // One RoundedCornerShape(10f) clips the content and another shapes the background, so the
        // fill follows the rounded corners; the 10 dp padding is applied inside both.
        beginNode(composer, Layouts.columnPolicy(SpacedArrangement.TOP, HorizontalAlign.START),
                Mods.padding(Mods.background(Mods.clip(modifier, new RoundedCornerShape(10f)), ColorTokens.cardBackground, new RoundedCornerShape(10f)), 10f));
        text(value, null, ColorTokens.headline, typography.titleMedium, composer);
        text(label, null, ColorTokens.muted, typography.bodySmall, composer);
        composer.endNode();
        composer.endRestartGroup();
    }

    /**
     * A bottom-bar item: the icon over the label, in the accent colour when selected, with a dot
     * when value (the unread count) is above zero. Tapping it calls onAction.
     */
    public static final void SelectableIconItem(String label, Object icon, boolean selected, Object onAction, int value, bw0 composer, int changed, int defaults) {
        composer.startRestartGroup(1305484939);
        // The icon and the label share this tint, so both change colour together when selected
        // changes.
        long tint = selected ? ColorTokens.selected : ColorTokens.muted;
        Typography typography = (Typography) composer.consume(MaterialTheme.TYPOGRAPHY);
        // Each item gets weight 1 with fill, so the five bar items split the row's width evenly;
        // the 8 dp vertical padding sits inside the clickable area.
        beginNode(composer, Layouts.columnPolicy(SpacedArrangement.TOP, HorizontalAlign.CENTER),
                Mods.padding(Mods.clickable(RowScopes.INSTANCE.weight(EmptyModifier.INSTANCE, 1f, true), true, onAction), 0f, 8f));
        beginNode(composer, Layouts.boxPolicy(BoxAlign.TOP_START, false), EmptyModifier.INSTANCE);
        IconKt.Icon(icon, label, null, tint, composer, 0, 4);
        // The dot only shows that value is above zero: a value of 1 and a value of 40 draw the
        // same 8 dp dot at the icon's top end, and zero or a negative value draws none.
        if (value > 0) {
            // Each branch opens its own keyed replace group, even the empty one, so the composer
            // tells the two shapes apart when value crosses zero.
            composer.startReplaceGroup(1214615431);
            Layouts.spacer(composer, Mods.background(Mods.size(Mods.align(EmptyModifier.INSTANCE, BoxAlign.TOP_END), 8f), ColorTokens.badge, RoundedCornerShape.CIRCLE));
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1214955625);
            composer.endReplaceGroup();
        }
        // Closes the icon box; the label is then emitted into the outer column, under the box.
        composer.endNode();
        text(label, null, tint, typography.labelMedium, composer);
        composer.endNode();
        composer.endRestartGroup();
    }

    /**
     * A settings row with a switch: icon, title and subtitle, the switch showing checked and
     * taking changes (onChange) only when enabled.
     */
    public static final void iconRow(Object icon, String title, String subtitle, boolean checked, boolean enabled, Function1 onChange, bw0 composer, int changed) {
        composer.startRestartGroup(-228730431);
        Typography typography = (Typography) composer.consume(MaterialTheme.TYPOGRAPHY);
        // The whole row toggles, as a toggleable row does.
        beginNode(composer, Layouts.rowPolicy(SpacedArrangement.START, VerticalAlign.CENTER),
                Mods.padding(Mods.clickable(Mods.fillMaxWidth(EmptyModifier.INSTANCE, 1f), enabled && onChange != null, new RowToggle(onChange, !checked)), 0f, 10f));
        // Only a 14 dp end padding separates the icon from the text column.
        IconKt.Icon(icon, null, Mods.padding(EmptyModifier.INSTANCE, 0f, 0f, 14f, 0f), ColorTokens.tint, composer, 0, 0);
        // The text column takes the remaining width with weight 1, which pushes the switch to the
        // row's end.
        beginNode(composer, Layouts.columnPolicy(SpacedArrangement.TOP, HorizontalAlign.START), RowScopes.INSTANCE.weight(EmptyModifier.INSTANCE, 1f, true));
        text(title, null, ColorTokens.headline, typography.bodyLarge, composer);
        text(subtitle, null, ColorTokens.muted, typography.bodySmall, composer);
        composer.endNode();
        // The switch gets the same onChange and enabled flag as the row, so a tap on either one
        // leads to the same callback.
        Material.toggle(composer, checked, onChange, null, enabled);
        composer.endNode();
        composer.endRestartGroup();
    }

    /** The mailboxes on this phone (Account2), one row each; tapping selects it, and a last row adds one. */
    public static final void renderMailbox(List accounts, Action onAdd, Function1 onSelect, bw0 composer, int changed) {
        composer.startRestartGroup(-1373154532);
        Typography typography = (Typography) composer.consume(MaterialTheme.TYPOGRAPHY);
        beginNode(composer, Layouts.columnPolicy(SpacedArrangement.TOP, HorizontalAlign.START), Mods.fillMaxWidth(EmptyModifier.INSTANCE, 1f));
        // Each account gets a movable group keyed by its id, so when the list is reordered the
        // rows move with their slots instead of being rebuilt.
        for (Object item : accounts) {
            Account2 account = (Account2) item;
            composer.startMovableGroup(-1044163150, account.id);
            beginNode(composer, Layouts.columnPolicy(SpacedArrangement.TOP, HorizontalAlign.START),
                    Mods.padding(Mods.clickable(Mods.fillMaxWidth(EmptyModifier.INSTANCE, 1f), true, new MailboxSelect(onSelect, account.id)), 0f, 8f));
            // An empty displayName falls back to the address, so such a row shows the address
            // twice: once as the title and once below it.
            text(account.displayName.isEmpty() ? account.address : account.displayName, null, ColorTokens.headline, typography.bodyLarge, composer);
            text(account.address, null, ColorTokens.muted, typography.bodySmall, composer);
            composer.endNode();
            composer.endGroup();
        }
        // The add button comes after the loop but inside the same column, so it is always the last
        // row, even when accounts is empty.
        Material.iconButton(composer, onAdd, null, true, ComposableLambdas.composable(-1298523421, new AddMailboxIcon(), composer));
        composer.endNode();
        composer.endRestartGroup();
    }

    /** A switch row's tap: onChange(the switched value). */
    static final class RowToggle implements Action {
        final Function1 onChange;
        final boolean value;

        RowToggle(Function1 onChange, boolean value) {
            this.onChange = onChange;
            this.value = value;
        }

        @Override
        public Object invoke() {
            // value is fixed at construction; iconRow builds a new RowToggle with !checked on
            // every pass, so the value tracks the current state.
            return onChange.invoke(Boolean.valueOf(value));
        }
    }

    /** The add icon of the mailbox list's last row. */
    static final class AddMailboxIcon implements Function2 {
        @Override
        public Object invoke(Object composer, Object changed) {
            IconKt.Icon(AddIcons.getAddIcon(), "Add mailbox", null, ColorTokens.tint, (bw0) composer, 0, 4);
            return kotlin.Unit.INSTANCE;
        }
    }

    /** Selects one mailbox: onSelect(accountId). */
    static final class MailboxSelect implements Action {
        final Function1 onSelect;
        final String accountId;

        MailboxSelect(Function1 onSelect, String accountId) {
            this.onSelect = onSelect;
            this.accountId = accountId;
        }

        @Override
        public Object invoke() {
            // Hands onSelect the account id, not the Account2 object.
            return onSelect.invoke(accountId);
        }
    }

    /**
     * The main screen: an error or notice line, the open workspace, and the bottom bar with the
     * five workspaces (the Messages item dotted while chats are unread). The parameters are the
     * screen's state and the callbacks of the view model's actions, in the order BundledCallInvoker
     * (its restart block) keeps them; a callback may be null while the action it stands for is not
     * bound yet. Parameters named extraN are taken by screens not joined yet.
     *
     * The workspaces: Settings (settingsWorkspace), Mail (mailWorkspace), Messages (ChatScreens; onCreateGroup
     * makes a group), Calendar (CalendarWorkspace) and Contacts (ContactsWorkspace).
     */
    public static final void mailboxScreen(CalendarAccountData state,
            boolean appLockEnabled,
            boolean wideLayout,
            Function1 onWorkspace,
            Function1 onFolder,
            Function1 onSearch,
            Function1 onOpenThread,
            Action onCloseThread,
            Action onArchiveThread,
            Action onTrashThread,
            Action onToggleStar,
            Function2 onReply,
            Action onForward,
            Function1 onStartReply,
            Function3 onOpenAttachment,
            Function2 onReplyAll,
            Action onBlockSender,
            Action onMarkUnread,
            boolean notificationsAllowed,
            boolean biometricAvailable,
            Function1 onSnooze,
            Function2 onMoveThread,
            Function2 onSetThreadLabels,
            Function1 onRequestSecureFile,
            Action onSyncNow,
            Action onExitSelection,
            Action onSelectAll,
            Action onBulkArchive,
            Action onBulkTrash,
            Function1 onToggleSelected,
            Function1 onBulkMarkRead,
            Function2 onCreateFolder,
            Function2 onRsvp,
            Action onCloseChat,
            Function1 onOpenChat,
            Function3 onUpdateSignature,
            Function1 onChatReplyTo,
            Action onChatTyping,
            Action onNotesToSelf,
            Action onRetryOutbox,
            Action onDismissError,
            Function1 onAddChatAttachment,
            Action onDismissNotice,
            Function1 onRemoveChatAttachment,
            Action onLogout,
            Action onNoticeAction,
            Function1 onRetryOutboxItem,
            Function1 onDiscardOutboxItem,
            Function1 onUnblockSender,
            Function2 onUpdateDisplayName,
            Function1 onMoveSelected,
            Action onRequestNotifications,
            Function2 onSaveRules,
            Function1 onForgetAllOtherDevices,
            Function1 onDriveSyncNow,
            Function1 onDriveRestore,
            Function2 onSaveVacation,
            Action driveSignInIntent,
            Function1 onDriveDisconnect,
            Function1 onDriveRealtime,
            Function1 onActiveAccount,
            Function2 onForgetDevice,
            Function2 onDriveFinishSignIn,
            Action driveSetupGuide,
            Function2 chatAction0,
            Function1 onDeleteDrafts,
            Action drivePackageName,
            Function1 onAddMailbox,
            Function1 onCompose,
            Function2 chatAction1,
            Function3 onRenameDevice,
            Function2 chatAction2,
            Function2 onSaveContact,
            Action driveSha1,
            Function3 extra74,
            Function2 chatAction4,
            Function1 onDeleteContact,
            Function2 chatAction5,
            Action onResync,
            Function1 onClaimAlias,
            Function1 onReleaseAlias,
            Function1 extra81,
            Function1 extra82,
            Action onEmptyTrash,
            Action extra84,
            Action extra85,
            Action extra86,
            Action extra87,
            Function1 onSetAppLock,
            Action extra89,
            Function1 onSaveNotifications,
            Action extra91,
            Function2 onSaveEvent,
            Function2 onCreateGroup,
            Function3 onDeleteEvent,
            Composer composer, int changed) {
        composer.startRestartGroup(-1719405395);
        // Read once at the top, so the body and the bar's selected item agree within one pass.
        MailSyncState workspace = state.workspace;
        Typography typography = (Typography) composer.consume(MaterialTheme.TYPOGRAPHY);
        // The outer column fills the screen and stays open until the final endNode at the end of
        // this function.
        beginNode(composer, Layouts.columnPolicy(SpacedArrangement.TOP, HorizontalAlign.START),
                Mods.background(Mods.fillMaxSize(EmptyModifier.INSTANCE, 1f), ColorTokens.screenBackground, null));
        // An error wins over a notice; tapping the line dismisses it.
        String error = state.error;
        String notice = state.statusMessage;
        if (error != null && !error.isEmpty()) {
            composer.startReplaceGroup(-1020377436);
            // onDismissError != null is the enabled flag given to clickable, so with a null
            // callback the error still shows but a tap does nothing.
            text(error, Mods.padding(Mods.clickable(Mods.fillMaxWidth(EmptyModifier.INSTANCE, 1f), onDismissError != null, onDismissError), 16f, 10f),
                    ColorTokens.error, typography.bodyMedium, composer);
            composer.endReplaceGroup();
        } else if (notice != null && !notice.isEmpty()) {
            composer.startReplaceGroup(-1020036891);
            text(notice, Mods.padding(Mods.clickable(Mods.fillMaxWidth(EmptyModifier.INSTANCE, 1f), onDismissNotice != null, onDismissNotice), 16f, 10f),
                    ColorTokens.headline, typography.bodyMedium, composer);
            // The notice's action (Undo) under it.
            String action = state.statusActionLabel;
            // The action line needs a non-empty label and a handler; without either one, only the
            // notice appears.
            if (action != null && !action.isEmpty() && onNoticeAction != null) {
                text(action, Mods.padding(Mods.clickable(EmptyModifier.INSTANCE, true, onNoticeAction), 16f, 4f), ColorTokens.headline, typography.labelLarge, composer);
            }
            composer.endReplaceGroup();
        } else {
            // An empty group keeps the keyed structure the same when neither line is shown.
            composer.startReplaceGroup(-1019770143);
            composer.endReplaceGroup();
        }
        // Weight 1 lets the workspace box take the space left over between the status line and the
        // bar, which keeps the bar at the bottom.
        beginNode(composer, Layouts.boxPolicy(BoxAlign.TOP_START, false), Mods.fillMaxWidth(RowScopes.INSTANCE.weight(EmptyModifier.INSTANCE, 1f, true), 1f));
        // Only one workspace branch runs per pass, each in its own keyed replace group, so
        // switching tabs replaces the body's slots instead of patching them.
        if (workspace == MailSyncState.Settings) {
            composer.startReplaceGroup(1448112570);
            settingsWorkspace(state, onActiveAccount, onAddMailbox, onDriveSyncNow, onDriveRestore, onDriveDisconnect, onDriveRealtime, onDriveFinishSignIn,
                    appLockEnabled, biometricAvailable, onUpdateDisplayName, onUpdateSignature, onSaveNotifications, onSaveVacation, onSetAppLock,
                    onUnblockSender, onForgetDevice, onForgetAllOtherDevices, onClaimAlias, onReleaseAlias, onSaveRules,
                    driveSignInIntent, driveSetupGuide, drivePackageName, driveSha1, composer);
            composer.endReplaceGroup();
        } else if (workspace == MailSyncState.Mail) {
            composer.startReplaceGroup(1448264344);
            mailWorkspace(state, onFolder, onSearch, onOpenThread, onCloseThread, onArchiveThread, onTrashThread, onToggleStar, onReply, onForward, onStartReply,
                    onOpenAttachment, onReplyAll, onBlockSender, onMarkUnread, onSnooze, onMoveThread, onSetThreadLabels, onSyncNow, onCreateFolder,
                    onRetryOutbox, onRetryOutboxItem, onDiscardOutboxItem, onMoveSelected, onExitSelection, onSelectAll, onBulkArchive, onBulkTrash,
                    onToggleSelected, onBulkMarkRead, onDeleteDrafts, onCompose, onEmptyTrash, onRequestSecureFile, onWorkspace, composer);
            composer.endReplaceGroup();
        } else if (workspace == MailSyncState.Messaging) {
            composer.startReplaceGroup(1448302107);
            ChatScreens.render(state, onOpenChat, onCloseChat, onNotesToSelf, onChatTyping, onChatReplyTo, chatAction0, chatAction1, chatAction2, onCreateGroup,
                    onAddChatAttachment, composer);
            composer.endReplaceGroup();
        } else if (workspace == MailSyncState.Calendar) {
            composer.startReplaceGroup(1448340231);
            CalendarWorkspace.render(state, onSaveEvent, onDeleteEvent, onRsvp, composer);
            composer.endReplaceGroup();
        } else if (workspace == MailSyncState.Contacts) {
            composer.startReplaceGroup(1448378175);
            // chatAction0 goes to both Contacts and Messages, so the two workspaces hand the same
            // callback on.
            ContactsWorkspace.render(state, onSaveContact, onDeleteContact, onCompose, chatAction0, composer);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1448416118);
            composer.endReplaceGroup();
        }
        composer.endNode();
        beginNode(composer, Layouts.rowPolicy(SpacedArrangement.SPACE_EVENLY, VerticalAlign.CENTER),
                Mods.background(Mods.fillMaxWidth(EmptyModifier.INSTANCE, 1f), ColorTokens.barBackground, null));
        // values() returns the declaration order, so the bar's items follow MailSyncState from
        // left to right.
        for (MailSyncState tab : MailSyncState.values()) {
            composer.startMovableGroup(-1353396391, tab);
            // Only Messages carries a count; every other item gets 0 and so never shows a dot.
            int badge = tab == MailSyncState.Messaging ? state.chatUnread : 0;
            // A new WorkspaceSelect is bound to each item on every pass; selected is true only for
            // the item that matches workspace.
            SelectableIconItem(tab.label, iconFor(tab), tab == workspace, new WorkspaceSelect(onWorkspace, tab), badge, composer, 0, 0);
            composer.endGroup();
        }
        composer.endNode();
        // These two endNode calls close the bar row and then the screen column, the reverse of the
        // order in which they were opened.
        composer.endNode();
        // The restart block receives every parameter in declaration order, plus changed, so any
        // added or reordered parameter must be changed in this call in the same way.
        hf2 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new BundledCallInvoker(state, appLockEnabled, wideLayout, onWorkspace, onFolder, onSearch, onOpenThread, onCloseThread, onArchiveThread, onTrashThread, onToggleStar, onReply, onForward, onStartReply, onOpenAttachment, onReplyAll, onBlockSender, onMarkUnread, notificationsAllowed, biometricAvailable, onSnooze, onMoveThread, onSetThreadLabels, onRequestSecureFile, onSyncNow, onExitSelection, onSelectAll, onBulkArchive, onBulkTrash, onToggleSelected, onBulkMarkRead, onCreateFolder, onRsvp, onCloseChat, onOpenChat, onUpdateSignature, onChatReplyTo, onChatTyping, onNotesToSelf, onRetryOutbox, onDismissError, onAddChatAttachment, onDismissNotice, onRemoveChatAttachment, onLogout, onNoticeAction, onRetryOutboxItem, onDiscardOutboxItem, onUnblockSender, onUpdateDisplayName, onMoveSelected, onRequestNotifications, onSaveRules, onForgetAllOtherDevices, onDriveSyncNow, onDriveRestore, onSaveVacation, driveSignInIntent, onDriveDisconnect, onDriveRealtime, onActiveAccount, onForgetDevice, onDriveFinishSignIn, driveSetupGuide, chatAction0, onDeleteDrafts, drivePackageName, onAddMailbox, onCompose, chatAction1, onRenameDevice, chatAction2, onSaveContact, driveSha1, extra74, chatAction4, onDeleteContact, chatAction5, onResync, onClaimAlias, onReleaseAlias, extra81, extra82, onEmptyTrash, extra84, extra85, extra86, extra87, onSetAppLock, extra89, onSaveNotifications, extra91, onSaveEvent, onCreateGroup, onDeleteEvent, changed);
        }
    }

    /**
     * The Settings workspace: the mailboxes on this phone (tap one to switch, the add row opens the
     * entry screen), Private Google Drive (DriveSettingsSection), the mail rules, then profile, signature, notifications, automatic
     * reply, app lock, blocked senders and linked devices (SettingsSections). A tapped or added rule opens the rule editor, whose
     * Save hands the edited list to onSaveRules (ReceiverFunction saveRules), as Done does after rules are removed.
     */
    static void settingsWorkspace(CalendarAccountData state, Function1 onActiveAccount, Function1 onAddMailbox, Function1 onDriveSyncNow,
            Function1 onDriveRestore, Function1 onDriveDisconnect, Function1 onDriveRealtime, Function2 onDriveFinishSignIn,
            boolean appLockEnabled, boolean biometricAvailable, Function2 onUpdateDisplayName, Function3 onUpdateSignature, Function1 onSaveNotifications,
            Function2 onSaveVacation, Function1 onSetAppLock, Function1 onUnblockSender, Function2 onForgetDevice, Function1 onForgetAllOtherDevices,
            Function1 onClaimAlias, Function1 onReleaseAlias, Function2 onSaveRules, Action driveSignInIntent, Action driveSetupGuide,
            Action drivePackageName, Action driveSha1, bw0 composer) {
        // The rules screen edits a list state of its own; it starts from, and follows, the loaded rules.
        List rules = state.rules;
        // When composer.changed reports a different rules list, or the slot is still empty, the
        // state is rebuilt from rules, and any edits not yet saved are dropped.
        boolean rulesChanged = composer.changed(rules);
        Object rulesState = composer.rememberedValue();
        if (rulesChanged || rulesState == Empty.INSTANCE) {
            rulesState = MutableStateFactory.create(rules);
            composer.updateRememberedValue(rulesState);
        }
        // The next remembered slot holds the rule being edited; it starts as null, which means no
        // editor is open.
        Object editing = composer.rememberedValue();
        if (editing == Empty.INSTANCE) {
            editing = MutableStateFactory.create(null);
            composer.updateRememberedValue(editing);
        }
        // While a rule is edited, its editor takes the place of the settings, as a full-screen dialog does.
        ruleEditor((StateHolder) rulesState, (StateHolder) editing, state.folders, onSaveRules, composer);
        // ruleEditor runs before this group, so the editor is drawn even while the settings column
        // below is left out.
        composer.startReplaceGroup(1307553012);
        // The column is emitted only while editing holds null; its scroll state is remembered
        // inside this branch, so it starts over after the editor has been open.
        if (((StateHolder) editing).getValue() == null) {
            ScrollState scroll = Remember.scrollState(composer);
            beginNode(composer, Layouts.columnPolicy(SpacedArrangement.TOP, HorizontalAlign.START),
                    Mods.padding(Mods.verticalScroll(Mods.fillMaxSize(EmptyModifier.INSTANCE, 1f), scroll), 16f, 12f));
            // Tapping an account hands its id to onActiveAccount; the add row calls
            // onAddMailbox(true).
            renderMailbox(state.accounts, new AddMailbox(onAddMailbox), onActiveAccount, composer, 0);
            DriveSettingsSection.render(state, driveSignInIntent, driveSetupGuide, drivePackageName, driveSha1, onDriveSyncNow, onDriveRestore, onDriveDisconnect, onDriveRealtime, onDriveFinishSignIn, composer);
            new RulesScreenContent(0, (rw1) rulesState, (rw1) editing).h(composer, 0);
            // Done keeps the list as edited (a removed rule stays removed); the editor's Save keeps it too.
            StateHolder editedRules = (StateHolder) rulesState;
            // This ValueSetter over editing is passed to onSaveRules next to the list, as the
            // second argument.
            ValueSetter closeEditor = new ValueSetter(null, (StateHolder) editing, 4);
            // The enabled flag compares references: the button is active only when the state no
            // longer holds the very list that was loaded, so an untouched list cannot be saved
            // again.
            Material.button(composer, Material.TEXT, (pu0) () -> onSaveRules.invoke(editedRules.getValue(), closeEditor),
                    null, editedRules.getValue() != rules, ComposableLambdas.composable(-1507734345, new ActionBarContent(20), composer));
            SettingsSections.render(state, appLockEnabled, biometricAvailable, onUpdateDisplayName, onUpdateSignature, onSaveNotifications, onSaveVacation,
                    onSetAppLock, onUnblockSender, onForgetDevice, onForgetAllOtherDevices, onClaimAlias, onReleaseAlias, composer);
            composer.endNode();
        }
        composer.endReplaceGroup();
    }

    /**
     * Pairs of a stored key and the label shown in the editor's picker; Arrays.asList makes this a
     * fixed-size list.
     */
    static final List RULE_FIELDS = java.util.Arrays.asList(new kotlin.Pair("from", "Sender"), new kotlin.Pair("to", "Recipient"),
            new kotlin.Pair("subject", "Subject"), new kotlin.Pair("body", "Body"));
    /**
     * Same key-and-label shape as RULE_FIELDS, used for the action picker.
     */
    static final List RULE_ACTIONS = java.util.Arrays.asList(new kotlin.Pair("folder", "Move to folder"), new kotlin.Pair("read", "Mark read"),
            new kotlin.Pair("star", "Add a star"), new kotlin.Pair("archive", "Archive"));

    /**
     * The rule editor while a rule is being edited: RuleEditorContent's form over states that start from the rule, its Save
     * button (RuleEditorAction puts the rule into the list and hands the list to onSaveRules) and Cancel.
     */
    static void ruleEditor(StateHolder rules, StateHolder editing, List folders, Function2 onSaveRules, bw0 composer) {
        MailRule rule = (MailRule) editing.getValue();
        composer.startReplaceGroup(1307553011);
        if (rule != null) {
            // The form states are rebuilt when the edited rule object changes, so opening another
            // rule starts from that rule's own values.
            boolean changed = composer.changed(rule);
            Object form = composer.rememberedValue();
            if (changed || form == Empty.INSTANCE) {
                // The order of the states is fixed (name, value, field, action, destination,
                // enabled), and both RuleEditorContent instances get them by that index.
                form = new StateHolder[] {MutableStateFactory.create(rule.name), MutableStateFactory.create(rule.value), MutableStateFactory.create(rule.field),
                        MutableStateFactory.create(rule.action), MutableStateFactory.create(rule.destination), MutableStateFactory.create(rule.enabled)};
                composer.updateRememberedValue(form);
            }
            StateHolder[] f = (StateHolder[]) form;
            String folderName = "";
            // Finds the folder whose id equals the destination and keeps its name. Example:
            // folders (a, Work) and (b, Bills) with destination b give "Bills"; destination c
            // leaves the name empty, and with duplicate ids the last match wins.
            for (Object folder : folders) {
                if (((CustomLabel) folder).id.equals(f[4].getValue())) folderName = ((CustomLabel) folder).name;
            }
            ValueSetter close = new ValueSetter(null, editing, 4);
            // onSave pairs the list with close, so every save from the editor carries the same
            // completion.
            Function1 onSave = list -> onSaveRules.invoke(list, close);
            Dialogs.alertDialog(close,
                    new ComposableLambda(new RuleEditorContent(onSave, f[0], f[1], f[2], f[3], f[4], f[5], editing, rules, null), false, -1735204330),
                    null, new ComposableLambda(new ActionButtonContent(close, 15), false, -1735204331), null,
                    new ComposableSlot(-1029113216, false, new SettingsTextRenderer(15)),
                    new ComposableLambda(new RuleEditorContent(f[0], f[1], folderName, new ArrayList(folders), RULE_FIELDS, f[2], RULE_ACTIONS, f[3], f[4], f[5]),
                            false, -1735204332),
                    null, 0L, 0L, 0L, 0L, null, composer, 0, 0);
        }
        composer.endReplaceGroup();
    }

    /**
     * The Mail workspace: the open thread (MailListKt.MailboxScreen) while one is selected, else the
     * folder's list with search, pull to refresh, the outbox, label and empty-trash dialogs
     * (MailListKt.StateHubEffects). Callbacks the caller leaves out do nothing.
     */
    static void mailWorkspace(CalendarAccountData state, Function1 onFolder, Function1 onSearch, Function1 onOpenThread, Action onCloseThread,
            Action onArchiveThread, Action onTrashThread, Action onToggleStar, Function2 onReply, Action onForward, Function1 onStartReply, Function3 onOpenAttachment,
            Function2 onReplyAll, Action onBlockSender, Action onMarkUnread, Function1 onSnooze, Function2 onMoveThread, Function2 onSetThreadLabels,
            Action onSyncNow, Function2 onCreateFolder, Action onRetryOutbox, Function1 onRetryOutboxItem, Function1 onDiscardOutboxItem,
            Function1 onMoveSelected, Action onExitSelection, Action onSelectAll, Action onBulkArchive, Action onBulkTrash, Function1 onToggleSelected,
            Function1 onBulkMarkRead, Function1 onDeleteDrafts, Function1 onCompose, Action onEmptyTrash, Function1 onRequestSecureFile, Function1 onWorkspace,
            Composer composer) {
        String openId = state.selectedThreadId;
        // A non-null selectedThreadId alone opens the thread view; an empty id opens it too.
        if (openId != null) {
            composer.startReplaceGroup(-1205470512);
            // The kind 1 wrappers put openId in front, so the thread screen passes only the folder
            // or the labels. The kind 5 wrapper sends a request that has no attachment to
            // onRequestSecureFile, with the message's id. The Call(null, 0) slots do nothing when
            // called.
            MailListKt.MailboxScreen(state, true, new Call(onCloseThread, 0), new Call(onReply, 0), new Call(onReplyAll, 0), new Call(onForward, 0),
                    new Call(onToggleStar, 0), new Call(onArchiveThread, 0), new Call(onTrashThread, 0), new Call(onBlockSender, 0),
                    new Call(onMoveThread, 1, openId), new Call(onMarkUnread, 0), new Call(onSnooze, 0), new Call(onOpenAttachment, 5, onRequestSecureFile),
                    new MailLink((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())), new Call(onStartReply, 0),
                    new Call(onSetThreadLabels, 1, openId), new Call(onCreateFolder, 0), new Call(null, 0),
                    EmptyModifier.INSTANCE, composer, 0, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1205170001);
            // In the list, onCompose is called through kind 3 with a null first, the Settings
            // wrapper calls onWorkspace(Settings), onBulkMarkRead is reached both through kind 4
            // and through kind 6, and kind 6 runs onSelectAll before it.
            MailListKt.StateHubEffects(state, new Call(onFolder, 0), new Call(onSearch, 0), new Call(onOpenThread, 0), new Call(onCompose, 3),
                    new Call(onMoveThread, 0), new Call(onSyncNow, 0), new Call(onEmptyTrash, 0), new Call(onBulkMarkRead, 6, onSelectAll), new Call(onExitSelection, 0),
                    new Call(onToggleSelected, 0), new Call(onSelectAll, 0), new Call(onBulkMarkRead, 4), new Call(onBulkArchive, 0),
                    new Call(onBulkTrash, 0), new Call(onMoveSelected, 0), new Call(onSetThreadLabels, 0), new Call(onWorkspace, 3, MailSyncState.Settings), new Call(null, 0),
                    new Call(onCreateFolder, 0), new Call(onDeleteDrafts, 0), new Call(onRetryOutbox, 0), new Call(onRetryOutboxItem, 0),
                    new Call(onDiscardOutboxItem, 0), new Call(null, 0), new Call(null, 0), new Call(null, 0),
                    EmptyModifier.INSTANCE, composer, 0, 0, 0);
            composer.endReplaceGroup();
        }
    }

    /**
     * A main-screen callback in the form the mail screens take. kind 0 hands the arguments on as
     * they come; 1 puts first (the open thread's id) before the one argument; 2 hands a quick
     * reply's text on with a no-op completion; 3 calls a one-argument callback with first; 4 hands
     * the selection menu's "read" or "unread" on as whether to mark read; 5 hands a message card's
     * request for a removed attachment (no attachment) to first as the message's id; 6 runs first
     * (select all), then the one-argument callback with true (mark the selection read).
     */
    static final class Call implements Action, Action1, Action2, Action3 {
        /**
         * target is a Function0, Function1, Function2, Function3 or null; its type decides which
         * invoke can reach it, and a mismatch returns Unit.
         */
        final Object target;
        final int kind;
        final Object first;

        Call(Object target, int kind) {
            this(target, kind, null);
        }

        Call(Object target, int kind, Object first) {
            this.target = target;
            this.kind = kind;
            this.first = first;
        }

        @Override
        public Object invoke() {
            // kinds 3 and 6 are checked before the Function0 path and need a one-argument target;
            // with a Function0 target they fall through and it is called with no argument.
            if (kind == 3 && target instanceof Function1) {
                return ((Function1) target).invoke(first);
            }
            if (kind == 6 && target instanceof Function1) {
                ((Action) first).invoke();
                return ((Function1) target).invoke(Boolean.TRUE);
            }
            if (target instanceof kotlin.jvm.functions.Function0) {
                return ((kotlin.jvm.functions.Function0) target).invoke();
            }
            // Any other target, null included, makes the call a no-op that returns Unit.
            return kotlin.Unit.INSTANCE;
        }

        @Override
        public Object invoke(Object arg) {
            // Example: Call(onMoveThread, 1, "t7").invoke("x") calls onMoveThread("t7", "x").
            if (kind == 1 && target instanceof Function2) {
                // The label picker hands its ids on as a set; the handlers take a list.
                return ((Function2) target).invoke(first, arg instanceof java.util.Set ? new ArrayList((java.util.Set) arg) : arg);
            }
            if (kind == 4 && target instanceof Function1) {
                // Only the exact string "read" counts as true, so "unread", "Read" or null all
                // pass false.
                return ((Function1) target).invoke("read".equals(arg));
            }
            if (kind == 2 && target instanceof Function2) {
                // The completion is a Call with a null target, so calling it with any number of
                // arguments just returns Unit.
                return ((Function2) target).invoke(arg, new Call(null, 0));
            }
            // Every other kind falls back here, so kind 0 with a one-argument target passes the
            // argument on unchanged; a target of any other type is ignored.
            return target instanceof Function1 ? ((Function1) target).invoke(arg) : kotlin.Unit.INSTANCE;
        }

        @Override
        public Object invoke(Object a, Object b) {
            // The two-argument form ignores kind and first.
            return target instanceof Function2 ? ((Function2) target).invoke(a, b) : kotlin.Unit.INSTANCE;
        }

        @Override
        public Object invoke(Object a, Object b, Object c) {
            // Only a null second argument is rerouted. Example: a MailThread with id "m1" and a
            // null b calls first("m1"), while a non-null b goes to the Function3 target.
            if (kind == 5 && b == null) {
                return first instanceof Function1 ? ((Function1) first).invoke(((MailThread) a).id) : kotlin.Unit.INSTANCE;
            }
            return target instanceof Function3 ? ((Function3) target).invoke(a, b, c) : kotlin.Unit.INSTANCE;
        }
    }

    /**
     * A link tapped in a mail: a secure file page opens in the app (SecureAttachments.open, as GateActivity
     * opens it from outside), any other through LinkOpener.
     */
    static final class MailLink implements Action1 {
        final Context context;

        MailLink(Context context) {
            this.context = context;
        }

        @Override
        public Object invoke(Object url) {
            // The url is cast to String, so the caller must pass a String; isFileLink alone
            // decides which opener is used.
            if (SecureAttachments.isFileLink((String) url)) {
                SecureAttachments.open(context, (String) url);
            } else {
                LinkOpener.open(context, (String) url);
            }
            return kotlin.Unit.INSTANCE;
        }
    }

    /** Opens the entry screen to add a mailbox: onAddMailbox(true). */
    static final class AddMailbox implements Action {
        final Function1 onAddMailbox;

        AddMailbox(Function1 onAddMailbox) {
            this.onAddMailbox = onAddMailbox;
        }

        @Override
        public Object invoke() {
            // A null onAddMailbox makes the add row do nothing instead of failing.
            return onAddMailbox == null ? kotlin.Unit.INSTANCE : onAddMailbox.invoke(Boolean.TRUE);
        }
    }

    /** A bottom-bar tap: onWorkspace(workspace). */
    static final class WorkspaceSelect implements Action {
        final Function1 onWorkspace;
        final MailSyncState workspace;

        WorkspaceSelect(Function1 onWorkspace, MailSyncState workspace) {
            this.onWorkspace = onWorkspace;
            this.workspace = workspace;
        }

        @Override
        public Object invoke() {
            // The workspace is fixed at construction, so each bar item reports its own workspace.
            return onWorkspace.invoke(workspace);
        }
    }
}
