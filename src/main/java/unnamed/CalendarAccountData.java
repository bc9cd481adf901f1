/*
 * Holds one snapshot, in final fields, of a mail and chat client's screen state: account, mailbox
 * list, chat, composer, outbox, sync, backup and alias data. It also keeps a second set of fields
 * that mirror the primary ones under other names. Every field is set only in the main constructor,
 * which computes the mirror fields from its own arguments, so instances built through copy or the
 * initial-state constructor always have them in step. copy derives a changed snapshot by picking,
 * bit by bit, between the current value and a new argument. The outbox methods recount outboxItems
 * on every call to build status text, and equals, hashCode and toString cover only the 70 primary
 * fields.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Immutable UI state of the mail screen.
 */
public final class CalendarAccountData {

    // --- account ---
    public final boolean loading;
    /**
     * Starts false in the initial-state constructor, but copy cannot carry a new value for it.
     * copy keeps the current value when mask0 bit 0x2 is set and forces true when it is clear.
     */
    public final boolean signedIn;
    public final String displayName;
    public final String address;
    /**
     * Raw List with no element type fixed here. The initial-state constructor fills it with the
     * empty list when mask0 bit 0x10 is set, otherwise with the caller's argument as given.
     */
    public final List accounts;
    /**
     * Mirrored into activeAddress, not into accountEmail or accountAddress, which mirror address
     * instead.
     */
    public final String activeAccountId;
    public final boolean addingAccount;

    // --- workspace + mail list ---
    public final MailSyncState workspace;
    /**
     * Starts as "inbox" and is mirrored into selectedFolder.
     */
    public final String folder;
    /**
     * Mirrored into labels, and starts as MailJson.defaultFolders.
     */
    public final List folders;
    public final String search;
    public final List threads;
    /**
     * May be null, and hashCode guards it. It feeds both openThreadId and selectedMessageId, so
     * those two always hold the same value.
     */
    public final String selectedThreadId;
    public final boolean selectedStarred;
    /**
     * The same list is exposed again as outgoingMessages and openMessages.
     */
    public final List messages;
    /**
     * Mirrored into calendarEvents.
     */
    public final List events;
    public final List drafts;
    public final List contacts;

    // --- chat ---
    public final List chatThreads;
    public final List chatMessages;
    public final String selectedChatThreadId;
    public final int chatUnread;
    /**
     * Null when no reply target is set. hashCode treats null as 0.
     */
    public final String chatReplyToId;
    public final boolean chatPeerTyping;
    public final List chatPendingAttachments;

    // --- composer ---
    public final DraftEntry editingDraft;
    /**
     * Starts as the empty list. hashCode dereferences it, so it must stay non-null.
     */
    public final List composeAttachmentUris;

    // --- counters / busy ---
    public final int unread;
    /**
     * Mirrored into outboxCount. In sendStatus it is read only after the failed and sending counts
     * are both zero.
     */
    public final int queueDepth;
    /**
     * Drives the reconnecting wording in statusLabel and sendStatus. It also feeds both connected
     * and aiEnabled.
     */
    public final boolean online;
    public final boolean refreshing;
    public final boolean busy;
    /**
     * Nullable. It starts null, and hashCode maps null to 0.
     */
    public final String error;
    /**
     * The initial-state constructor sets it to null when mask1 bit 0x2 is set. hashCode tolerates
     * that null.
     */
    public final String statusMessage;
    public final String statusActionLabel;
    /**
     * Starts as "" and is dereferenced by hashCode, so null would break hashing. toString prints
     * it like every other primary field.
     */
    public final String recoveryWords;
    public final NotificationSettings notifications;
    /**
     * copy has no parameter for it. It either keeps the current value (mask1 bit 0x20) or resets
     * to the literal used by the initial-state constructor.
     */
    public final String appVersion;
    public final String signature;
    public final boolean signatureEnabled;

    // --- selection + outbox ---
    public final boolean selectionMode;
    /**
     * Starts as the empty immutable set. selectedCount reads its size directly, so it must be
     * non-null.
     */
    public final Set selectedIds;
    /**
     * The counting methods cast each element to ActivityItem and read its pending and error
     * fields. Any other element type fails with ClassCastException while counting.
     */
    public final List outboxItems;
    /**
     * Starts as "" rather than null because hashCode calls hashCode on it without a null check.
     */
    public final String lastOutboxError;

    // --- folder counts / rules / vacation / devices ---
    public final Map folderCounts;
    public final List rules;
    public final List blockedSenders;
    public final AutoReplyConfig vacation;
    public final List linkedDevices;

    // --- sync ---
    public final long lastSyncAt;
    /**
     * Starts false, like the other sync flags.
     */
    public final boolean bootstrapNeeded;
    /**
     * Also exposed as syncEnabled.
     */
    public final boolean pairingGate;
    public final boolean linkingDevice;
    /**
     * Starts as a fixed ready message and is mirrored into syncStatus. hashCode needs it non-null.
     */
    public final String syncStatusHeadline;
    /**
     * Mirrored into both liveQueueCount and liveQueued.
     */
    public final int syncLivePending;
    /**
     * Mirrored into both bulkQueueCount and backgroundQueued.
     */
    public final int syncBulkPending;
    public final boolean snapshotActive;
    /**
     * Stored as given with no range check, so any int is accepted.
     */
    public final int snapshotPercent;
    public final int packetsBehind;
    public final long lastAppliedAt;

    // --- drive backup ---
    public final boolean driveAllowed;
    public final boolean driveEnabled;
    public final boolean driveConnected;
    /**
     * The only drive flag that starts true in the initial-state constructor.
     */
    public final boolean driveRealtime;
    public final long driveLastSyncedAt;
    public final int drivePendingCount;
    /**
     * Starts as "" and is hashed without a null check.
     */
    public final String driveLastError;

    // --- aliases ---
    public final List aliases;
    /**
     * Also exposed as mailboxStats.
     */
    public final Map aliasProfiles;

    /**
     * copy keeps it only when mask2 bit 0x20 is set, and otherwise resets it to false. So a copy
     * built with a clear bit always leaves sandbox mode off.
     */
    public final boolean sandboxMode;

    // --- the same fields under the names other screens read ---
    public final String openThreadId;
    /**
     * Each mirror field from here on is assigned once from a constructor argument. None is
     * compared in equals, hashed or printed in toString. Two snapshots with equal primary fields
     * therefore always have equal mirrors, and a copy recomputes them instead of taking them from
     * self.
     */
    public final String selectedMessageId;
    public final String searchQuery;
    public final String query;
    public final int unreadCount;
    public final List outbox;
    public final String outboxError;
    public final int outboxCount;
    public final String accountEmail;
    public final String accountAddress;
    public final String activeAddress;
    public final List calendarEvents;
    /**
     * Same value as online.
     */
    public final boolean connected;
    public final NotificationSettings notificationSettings;
    public final AutoReplyConfig autoReply;
    public final String syncStatus;
    public final int liveQueueCount;
    public final int liveQueued;
    public final int bulkQueueCount;
    public final int backgroundQueued;
    public final long lastSyncedAt;
    public final List outgoingMessages;
    public final List openMessages;
    public final String selectedFolder;
    public final List labels;
    /**
     * Takes the online flag.
     */
    public final boolean aiEnabled;
    /**
     * Takes the blockedSenders list.
     */
    public final List pinnedItems;
    /**
     * Takes the pairingGate flag.
     */
    public final boolean syncEnabled;
    public final Map mailboxStats;

    /**
     * Stores every argument as given, with no null checks and no copying of the lists, set or
     * maps. A caller that later mutates a passed collection changes what this snapshot shows and
     * what equals and hashCode compute.
     */
    public CalendarAccountData(
            boolean loading,
            boolean signedIn,
            String displayName,
            String address,
            List accounts,
            String activeAccountId,
            boolean addingAccount,
            MailSyncState workspace,
            String folder,
            List folders,
            String search,
            List threads,
            String selectedThreadId,
            boolean selectedStarred,
            List messages,
            List events,
            List drafts,
            List contacts,
            List chatThreads,
            List chatMessages,
            String selectedChatThreadId,
            int chatUnread,
            String chatReplyToId,
            boolean chatPeerTyping,
            List chatPendingAttachments,
            DraftEntry editingDraft,
            List composeAttachmentUris,
            int unread,
            int queueDepth,
            boolean online,
            boolean refreshing,
            boolean busy,
            String error,
            String statusMessage,
            String statusActionLabel,
            String recoveryWords,
            NotificationSettings notifications,
            String appVersion,
            String signature,
            boolean signatureEnabled,
            boolean selectionMode,
            Set selectedIds,
            List outboxItems,
            String lastOutboxError,
            Map folderCounts,
            List rules,
            List blockedSenders,
            AutoReplyConfig vacation,
            List linkedDevices,
            long lastSyncAt,
            boolean bootstrapNeeded,
            boolean pairingGate,
            boolean linkingDevice,
            String syncStatusHeadline,
            int syncLivePending,
            int syncBulkPending,
            boolean snapshotActive,
            int snapshotPercent,
            int packetsBehind,
            long lastAppliedAt,
            boolean driveAllowed,
            boolean driveEnabled,
            boolean driveConnected,
            boolean driveRealtime,
            long driveLastSyncedAt,
            int drivePendingCount,
            String driveLastError,
            List aliases,
            Map aliasProfiles,
            boolean sandboxMode) {
        // Primary fields are assigned first, in parameter order, matching the order equals,
        // hashCode and toString walk them.
        this.loading = loading;
        this.signedIn = signedIn;
        this.displayName = displayName;
        this.address = address;
        this.accounts = accounts;
        this.activeAccountId = activeAccountId;
        this.addingAccount = addingAccount;
        this.workspace = workspace;
        this.folder = folder;
        this.folders = folders;
        this.search = search;
        this.threads = threads;
        this.selectedThreadId = selectedThreadId;
        this.selectedStarred = selectedStarred;
        this.messages = messages;
        this.events = events;
        this.drafts = drafts;
        this.contacts = contacts;
        this.chatThreads = chatThreads;
        this.chatMessages = chatMessages;
        this.selectedChatThreadId = selectedChatThreadId;
        this.chatUnread = chatUnread;
        this.chatReplyToId = chatReplyToId;
        this.chatPeerTyping = chatPeerTyping;
        this.chatPendingAttachments = chatPendingAttachments;
        this.editingDraft = editingDraft;
        this.composeAttachmentUris = composeAttachmentUris;
        this.unread = unread;
        this.queueDepth = queueDepth;
        this.online = online;
        this.refreshing = refreshing;
        this.busy = busy;
        this.error = error;
        this.statusMessage = statusMessage;
        this.statusActionLabel = statusActionLabel;
        this.recoveryWords = recoveryWords;
        this.notifications = notifications;
        this.appVersion = appVersion;
        this.signature = signature;
        this.signatureEnabled = signatureEnabled;
        this.selectionMode = selectionMode;
        this.selectedIds = selectedIds;
        this.outboxItems = outboxItems;
        this.lastOutboxError = lastOutboxError;
        this.folderCounts = folderCounts;
        this.rules = rules;
        this.blockedSenders = blockedSenders;
        this.vacation = vacation;
        this.linkedDevices = linkedDevices;
        this.lastSyncAt = lastSyncAt;
        this.bootstrapNeeded = bootstrapNeeded;
        this.pairingGate = pairingGate;
        this.linkingDevice = linkingDevice;
        this.syncStatusHeadline = syncStatusHeadline;
        this.syncLivePending = syncLivePending;
        this.syncBulkPending = syncBulkPending;
        this.snapshotActive = snapshotActive;
        this.snapshotPercent = snapshotPercent;
        this.packetsBehind = packetsBehind;
        this.lastAppliedAt = lastAppliedAt;
        this.driveAllowed = driveAllowed;
        this.driveEnabled = driveEnabled;
        this.driveConnected = driveConnected;
        this.driveRealtime = driveRealtime;
        this.driveLastSyncedAt = driveLastSyncedAt;
        this.drivePendingCount = drivePendingCount;
        this.driveLastError = driveLastError;
        this.aliases = aliases;
        this.aliasProfiles = aliasProfiles;
        this.sandboxMode = sandboxMode;
        // The mirror block reads constructor parameters, not fields. Each mirror holds the same
        // reference or value as its source, and a copy gets fresh mirrors from its own arguments.
        this.openThreadId = selectedThreadId;
        // Both thread-id mirrors take selectedThreadId.
        this.selectedMessageId = selectedThreadId;
        this.searchQuery = search;
        this.query = search;
        this.unreadCount = unread;
        this.outbox = outboxItems;
        this.outboxError = lastOutboxError;
        this.outboxCount = queueDepth;
        // accountEmail and accountAddress both take address.
        this.accountEmail = address;
        this.accountAddress = address;
        // activeAddress takes the account id, not the address.
        this.activeAddress = activeAccountId;
        this.calendarEvents = events;
        this.connected = online;
        this.notificationSettings = notifications;
        this.autoReply = vacation;
        this.syncStatus = syncStatusHeadline;
        this.liveQueueCount = syncLivePending;
        this.liveQueued = syncLivePending;
        this.bulkQueueCount = syncBulkPending;
        this.backgroundQueued = syncBulkPending;
        this.lastSyncedAt = lastSyncAt;
        this.outgoingMessages = messages;
        this.openMessages = messages;
        this.selectedFolder = folder;
        this.labels = folders;
        // aiEnabled mirrors online, so it changes only when online does.
        this.aiEnabled = online;
        this.pinnedItems = blockedSenders;
        // syncEnabled mirrors pairingGate.
        this.syncEnabled = pairingGate;
        // mailboxStats shares the aliasProfiles map reference.
        this.mailboxStats = aliasProfiles;
    }

    // Copy of `self`: a set bit in mask0/mask1/mask2 keeps the current value of the matching
    // field instead of the argument. loading, signedIn, appVersion and sandboxMode take fixed
    // values when their bit is clear.
    public static CalendarAccountData copy(
            CalendarAccountData self,
            String displayName,
            String address,
            List accounts,
            String activeAccountId,
            boolean addingAccount,
            MailSyncState workspace,
            String folder,
            List folders,
            String search,
            List threads,
            String selectedThreadId,
            boolean selectedStarred,
            List messages,
            List events,
            List drafts,
            List contacts,
            List chatThreads,
            List chatMessages,
            String selectedChatThreadId,
            int chatUnread,
            String chatReplyToId,
            boolean chatPeerTyping,
            List chatPendingAttachments,
            DraftEntry editingDraft,
            List composeAttachmentUris,
            int unread,
            int queueDepth,
            boolean online,
            boolean refreshing,
            boolean busy,
            String error,
            String statusMessage,
            String statusActionLabel,
            String recoveryWords,
            NotificationSettings notifications,
            String signature,
            boolean signatureEnabled,
            boolean selectionMode,
            Set selectedIds,
            List outboxItems,
            String lastOutboxError,
            Map folderCounts,
            List rules,
            List blockedSenders,
            AutoReplyConfig vacation,
            List linkedDevices,
            long lastSyncAt,
            boolean bootstrapNeeded,
            boolean pairingGate,
            boolean linkingDevice,
            String syncStatusHeadline,
            int syncLivePending,
            int syncBulkPending,
            boolean snapshotActive,
            int snapshotPercent,
            int packetsBehind,
            long lastAppliedAt,
            boolean driveAllowed,
            boolean driveEnabled,
            boolean driveConnected,
            boolean driveRealtime,
            long driveLastSyncedAt,
            int drivePendingCount,
            String driveLastError,
            List aliases,
            Map aliasProfiles,
            int mask0,
            int mask1,
            int mask2) {
        // Worked example: to change only search, pass mask0 = 0xFFFFFBFF (every bit but 0x400),
        // mask1 = 0xFFFFFFFF and mask2 = 0x3F. Every other field then comes from self, including
        // loading, signedIn, appVersion and sandboxMode. With all three masks zero, every field
        // comes from the arguments, and the four fixed-value fields take their fixed values. mask0
        // covers the first 32 fields, mask1 the next 32, and mask2 the last 6.
        return new CalendarAccountData(
                (mask0 & 1) != 0 ? self.loading : false,
                (mask0 & 2) != 0 ? self.signedIn : true,
                (mask0 & 4) != 0 ? self.displayName : displayName,
                (mask0 & 8) != 0 ? self.address : address,
                (mask0 & 0x10) != 0 ? self.accounts : accounts,
                (mask0 & 0x20) != 0 ? self.activeAccountId : activeAccountId,
                (mask0 & 0x40) != 0 ? self.addingAccount : addingAccount,
                (mask0 & 0x80) != 0 ? self.workspace : workspace,
                (mask0 & 0x100) != 0 ? self.folder : folder,
                (mask0 & 0x200) != 0 ? self.folders : folders,
                (mask0 & 0x400) != 0 ? self.search : search,
                (mask0 & 0x800) != 0 ? self.threads : threads,
                (mask0 & 0x1000) != 0 ? self.selectedThreadId : selectedThreadId,
                (mask0 & 0x2000) != 0 ? self.selectedStarred : selectedStarred,
                (mask0 & 0x4000) != 0 ? self.messages : messages,
                (mask0 & 0x8000) != 0 ? self.events : events,
                (mask0 & 0x10000) != 0 ? self.drafts : drafts,
                (mask0 & 0x20000) != 0 ? self.contacts : contacts,
                (mask0 & 0x40000) != 0 ? self.chatThreads : chatThreads,
                (mask0 & 0x80000) != 0 ? self.chatMessages : chatMessages,
                (mask0 & 0x100000) != 0 ? self.selectedChatThreadId : selectedChatThreadId,
                (mask0 & 0x200000) != 0 ? self.chatUnread : chatUnread,
                (mask0 & 0x400000) != 0 ? self.chatReplyToId : chatReplyToId,
                (mask0 & 0x800000) != 0 ? self.chatPeerTyping : chatPeerTyping,
                (mask0 & 0x1000000) != 0 ? self.chatPendingAttachments : chatPendingAttachments,
                (mask0 & 0x2000000) != 0 ? self.editingDraft : editingDraft,
                (mask0 & 0x4000000) != 0 ? self.composeAttachmentUris : composeAttachmentUris,
                (mask0 & 0x8000000) != 0 ? self.unread : unread,
                (mask0 & 0x10000000) != 0 ? self.queueDepth : queueDepth,
                (mask0 & 0x20000000) != 0 ? self.online : online,
                (mask0 & 0x40000000) != 0 ? self.refreshing : refreshing,
                (mask0 & 0x80000000) != 0 ? self.busy : busy,
                (mask1 & 1) != 0 ? self.error : error,
                (mask1 & 2) != 0 ? self.statusMessage : statusMessage,
                (mask1 & 4) != 0 ? self.statusActionLabel : statusActionLabel,
                (mask1 & 8) != 0 ? self.recoveryWords : recoveryWords,
                (mask1 & 0x10) != 0 ? self.notifications : notifications,
                (mask1 & 0x20) != 0 ? self.appVersion : "0.54.78",
                (mask1 & 0x40) != 0 ? self.signature : signature,
                (mask1 & 0x80) != 0 ? self.signatureEnabled : signatureEnabled,
                (mask1 & 0x100) != 0 ? self.selectionMode : selectionMode,
                (mask1 & 0x200) != 0 ? self.selectedIds : selectedIds,
                (mask1 & 0x400) != 0 ? self.outboxItems : outboxItems,
                (mask1 & 0x800) != 0 ? self.lastOutboxError : lastOutboxError,
                (mask1 & 0x1000) != 0 ? self.folderCounts : folderCounts,
                (mask1 & 0x2000) != 0 ? self.rules : rules,
                (mask1 & 0x4000) != 0 ? self.blockedSenders : blockedSenders,
                (mask1 & 0x8000) != 0 ? self.vacation : vacation,
                (mask1 & 0x10000) != 0 ? self.linkedDevices : linkedDevices,
                (mask1 & 0x20000) != 0 ? self.lastSyncAt : lastSyncAt,
                (mask1 & 0x40000) != 0 ? self.bootstrapNeeded : bootstrapNeeded,
                (mask1 & 0x80000) != 0 ? self.pairingGate : pairingGate,
                (mask1 & 0x100000) != 0 ? self.linkingDevice : linkingDevice,
                (mask1 & 0x200000) != 0 ? self.syncStatusHeadline : syncStatusHeadline,
                (mask1 & 0x400000) != 0 ? self.syncLivePending : syncLivePending,
                (mask1 & 0x800000) != 0 ? self.syncBulkPending : syncBulkPending,
                (mask1 & 0x1000000) != 0 ? self.snapshotActive : snapshotActive,
                (mask1 & 0x2000000) != 0 ? self.snapshotPercent : snapshotPercent,
                (mask1 & 0x4000000) != 0 ? self.packetsBehind : packetsBehind,
                (mask1 & 0x8000000) != 0 ? self.lastAppliedAt : lastAppliedAt,
                (mask1 & 0x10000000) != 0 ? self.driveAllowed : driveAllowed,
                (mask1 & 0x20000000) != 0 ? self.driveEnabled : driveEnabled,
                (mask1 & 0x40000000) != 0 ? self.driveConnected : driveConnected,
                (mask1 & 0x80000000) != 0 ? self.driveRealtime : driveRealtime,
                (mask2 & 1) != 0 ? self.driveLastSyncedAt : driveLastSyncedAt,
                (mask2 & 2) != 0 ? self.drivePendingCount : drivePendingCount,
                (mask2 & 4) != 0 ? self.driveLastError : driveLastError,
                (mask2 & 8) != 0 ? self.aliases : aliases,
                (mask2 & 0x10) != 0 ? self.aliasProfiles : aliasProfiles,
                (mask2 & 0x20) != 0 ? self.sandboxMode : false
                );
    }

    // --- outbox status ---
    public String statusText() { return statusLabel(); }

    /**
     * Counts outbox items that are pending with a blank error, by delegating to sendingCount.
     */
    public int pendingCount() { return sendingCount(); }

    /**
     * Returns failure text first, then "Reconnecting" when offline, and null when nothing needs
     * showing. Example: two pending items with non-blank errors give "2 failed" whatever online
     * is; no failures and online false give "Reconnecting".
     */
    public String statusLabel() {
        // failedCount runs up to three times here, and each call is a full pass over outboxItems.
        if (failedCount() > 0) return failedCount() == 1 ? "1 failed" : failedCount() + " failed";
        if (!online) return "Reconnecting";
        return null;
    }

    /**
     * Counts outbox items that are pending and carry a non-blank error. It returns 0 for an empty
     * list.
     */
    public int failedCount() {
        int count = 0;
        List items = outboxItems;
        // The early return fires only for an empty non-null list. A null outboxItems skips it, and
        // the enhanced for loop then throws NullPointerException.
        if (items != null && items.isEmpty()) return 0;
        for (ActivityItem it : (List<ActivityItem>) items) {
            // Because && short-circuits, count is only incremented for matching items. The check
            // throws ArithmeticException if the count wraps past Integer.MAX_VALUE to a negative
            // number.
            if (it.pending && !StringsKt.isBlank(it.error) && ++count < 0) {
                throw new ArithmeticException("Count overflow has happened.");
            }
        }
        return count;
    }

    /**
     * Counts pending items whose error is blank, the complement of failedCount among pending
     * items. The two together equal the number of pending items, and items not pending count in
     * neither.
     */
    public int sendingCount() {
        int count = 0;
        List items = outboxItems;
        if (items != null && items.isEmpty()) return 0;
        for (ActivityItem it : (List<ActivityItem>) items) {
            // Same overflow guard as failedCount, applied to blank-error pending items.
            if (it.pending && StringsKt.isBlank(it.error) && ++count < 0) {
                throw new ArithmeticException("Count overflow has happened.");
            }
        }
        return count;
    }

    /**
     * Checks cases in a fixed order: failures, then sending while online, then queued while
     * offline, then a plain connection line. Example: one failed item gives "1 send failed" even
     * if others are sending. Three sending while offline give "3 queued · reconnecting".
     */
    public String sendStatus() {
        // The singular form reads "1 send failed", while plural forms read "N failed" without the
        // word send.
        if (failedCount() > 0) return failedCount() == 1 ? "1 send failed" : failedCount() + " failed";
        // Reached only when failedCount is 0. Example: two blank-error pending items while online
        // give "2 sending".
        if (sendingCount() > 0 && online) {
            return sendingCount() == 1 ? "1 sending" : sendingCount() + " sending";
        }
        // Here sending items exist but online is false, so the text reports them as queued.
        if (sendingCount() > 0) {
            return sendingCount() == 1 ? "1 queued · reconnecting" : sendingCount() + " queued · reconnecting";
        }
        // With no failed or sending items, both this branch and the final return produce the same
        // text from online alone, whatever queueDepth holds.
        if (failedCount() == 0 && sendingCount() == 0 && queueDepth > 0) {
            return online ? "Private route online" : "Reconnecting";
        }
        return online ? "Private route online" : "Reconnecting";
    }

    /**
     * Compares the 70 primary fields in constructor order, returning at the first difference.
     * Mirror fields are skipped because they are derived from these fields.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CalendarAccountData)) return false;
        CalendarAccountData rhs = (CalendarAccountData) other;
        // Primitive fields are compared with == and object fields with Intrinsics.areEqual.
        if (loading != rhs.loading) return false;
        if (signedIn != rhs.signedIn) return false;
        // Object fields go through Intrinsics.areEqual, which accepts null on either side.
        // hashCode does not guard most of these fields against null.
        if (!Intrinsics.areEqual(this.displayName, rhs.displayName)) return false;
        if (!Intrinsics.areEqual(this.address, rhs.address)) return false;
        if (!Intrinsics.areEqual(this.accounts, rhs.accounts)) return false;
        if (!Intrinsics.areEqual(this.activeAccountId, rhs.activeAccountId)) return false;
        if (addingAccount != rhs.addingAccount) return false;
        // workspace is compared by reference, not with equals.
        if (workspace != rhs.workspace) return false;
        if (!Intrinsics.areEqual(this.folder, rhs.folder)) return false;
        if (!Intrinsics.areEqual(this.folders, rhs.folders)) return false;
        if (!Intrinsics.areEqual(this.search, rhs.search)) return false;
        if (!Intrinsics.areEqual(this.threads, rhs.threads)) return false;
        if (!Intrinsics.areEqual(this.selectedThreadId, rhs.selectedThreadId)) return false;
        if (selectedStarred != rhs.selectedStarred) return false;
        if (!Intrinsics.areEqual(this.messages, rhs.messages)) return false;
        if (!Intrinsics.areEqual(this.events, rhs.events)) return false;
        if (!Intrinsics.areEqual(this.drafts, rhs.drafts)) return false;
        if (!Intrinsics.areEqual(this.contacts, rhs.contacts)) return false;
        if (!Intrinsics.areEqual(this.chatThreads, rhs.chatThreads)) return false;
        if (!Intrinsics.areEqual(this.chatMessages, rhs.chatMessages)) return false;
        if (!Intrinsics.areEqual(this.selectedChatThreadId, rhs.selectedChatThreadId)) return false;
        if (chatUnread != rhs.chatUnread) return false;
        if (!Intrinsics.areEqual(this.chatReplyToId, rhs.chatReplyToId)) return false;
        if (chatPeerTyping != rhs.chatPeerTyping) return false;
        if (!Intrinsics.areEqual(this.chatPendingAttachments, rhs.chatPendingAttachments)) return false;
        if (!Intrinsics.areEqual(this.editingDraft, rhs.editingDraft)) return false;
        if (!Intrinsics.areEqual(this.composeAttachmentUris, rhs.composeAttachmentUris)) return false;
        if (unread != rhs.unread) return false;
        if (queueDepth != rhs.queueDepth) return false;
        if (online != rhs.online) return false;
        if (refreshing != rhs.refreshing) return false;
        if (busy != rhs.busy) return false;
        if (!Intrinsics.areEqual(this.error, rhs.error)) return false;
        if (!Intrinsics.areEqual(this.statusMessage, rhs.statusMessage)) return false;
        if (!Intrinsics.areEqual(this.statusActionLabel, rhs.statusActionLabel)) return false;
        if (!Intrinsics.areEqual(this.recoveryWords, rhs.recoveryWords)) return false;
        if (!Intrinsics.areEqual(this.notifications, rhs.notifications)) return false;
        // appVersion takes part in equality, so two otherwise equal snapshots differ if their
        // version strings differ.
        if (!Intrinsics.areEqual(this.appVersion, rhs.appVersion)) return false;
        if (!Intrinsics.areEqual(this.signature, rhs.signature)) return false;
        if (signatureEnabled != rhs.signatureEnabled) return false;
        if (selectionMode != rhs.selectionMode) return false;
        if (!Intrinsics.areEqual(this.selectedIds, rhs.selectedIds)) return false;
        if (!Intrinsics.areEqual(this.outboxItems, rhs.outboxItems)) return false;
        if (!Intrinsics.areEqual(this.lastOutboxError, rhs.lastOutboxError)) return false;
        if (!Intrinsics.areEqual(this.folderCounts, rhs.folderCounts)) return false;
        if (!Intrinsics.areEqual(this.rules, rhs.rules)) return false;
        if (!Intrinsics.areEqual(this.blockedSenders, rhs.blockedSenders)) return false;
        if (!Intrinsics.areEqual(this.vacation, rhs.vacation)) return false;
        if (!Intrinsics.areEqual(this.linkedDevices, rhs.linkedDevices)) return false;
        if (lastSyncAt != rhs.lastSyncAt) return false;
        if (bootstrapNeeded != rhs.bootstrapNeeded) return false;
        if (pairingGate != rhs.pairingGate) return false;
        if (linkingDevice != rhs.linkingDevice) return false;
        if (!Intrinsics.areEqual(this.syncStatusHeadline, rhs.syncStatusHeadline)) return false;
        if (syncLivePending != rhs.syncLivePending) return false;
        if (syncBulkPending != rhs.syncBulkPending) return false;
        if (snapshotActive != rhs.snapshotActive) return false;
        if (snapshotPercent != rhs.snapshotPercent) return false;
        if (packetsBehind != rhs.packetsBehind) return false;
        if (lastAppliedAt != rhs.lastAppliedAt) return false;
        if (driveAllowed != rhs.driveAllowed) return false;
        if (driveEnabled != rhs.driveEnabled) return false;
        if (driveConnected != rhs.driveConnected) return false;
        if (driveRealtime != rhs.driveRealtime) return false;
        if (driveLastSyncedAt != rhs.driveLastSyncedAt) return false;
        if (drivePendingCount != rhs.drivePendingCount) return false;
        if (!Intrinsics.areEqual(this.driveLastError, rhs.driveLastError)) return false;
        if (!Intrinsics.areEqual(this.aliases, rhs.aliases)) return false;
        if (!Intrinsics.areEqual(this.aliasProfiles, rhs.aliasProfiles)) return false;
        // sandboxMode is last, matching its position in the constructor.
        return sandboxMode == rhs.sandboxMode;
    }

    /**
     * Size of selectedIds. Throws NullPointerException if the set is null; the initial-state
     * constructor starts it as an empty set.
     */
    public int selectedCount() {
        return selectedIds.size();
    }

    /**
     * Folds the same 70 fields as equals, in the same order, as result * 31 + fieldHash with int
     * wraparound. This keeps equal snapshots hashing equally. Example with the first two steps:
     * loading true gives 1231, then signedIn false gives 1237 + 1231 * 31 = 39398.
     */
    @Override
    public int hashCode() {
        // The seed is the hash of loading, not a constant.
        int result = Boolean.hashCode(loading);
        result = Boolean.hashCode(signedIn) + result * 31;
        result = displayName.hashCode() + result * 31;
        result = address.hashCode() + result * 31;
        result = accounts.hashCode() + result * 31;
        result = activeAccountId.hashCode() + result * 31;
        result = Boolean.hashCode(addingAccount) + result * 31;
        result = workspace.hashCode() + result * 31;
        result = folder.hashCode() + result * 31;
        result = folders.hashCode() + result * 31;
        result = search.hashCode() + result * 31;
        result = threads.hashCode() + result * 31;
        // Only selectedThreadId, selectedChatThreadId, chatReplyToId, editingDraft, error,
        // statusMessage and statusActionLabel are null-checked, each mapping null to 0. These are
        // the object fields the initial-state constructor starts as null.
        result = (selectedThreadId == null ? 0 : selectedThreadId.hashCode()) + result * 31;
        result = Boolean.hashCode(selectedStarred) + result * 31;
        result = messages.hashCode() + result * 31;
        result = events.hashCode() + result * 31;
        result = drafts.hashCode() + result * 31;
        result = contacts.hashCode() + result * 31;
        result = chatThreads.hashCode() + result * 31;
        result = chatMessages.hashCode() + result * 31;
        result = (selectedChatThreadId == null ? 0 : selectedChatThreadId.hashCode()) + result * 31;
        result = Integer.hashCode(chatUnread) + result * 31;
        result = (chatReplyToId == null ? 0 : chatReplyToId.hashCode()) + result * 31;
        result = Boolean.hashCode(chatPeerTyping) + result * 31;
        result = chatPendingAttachments.hashCode() + result * 31;
        result = (editingDraft == null ? 0 : editingDraft.hashCode()) + result * 31;
        result = composeAttachmentUris.hashCode() + result * 31;
        result = Integer.hashCode(unread) + result * 31;
        result = Integer.hashCode(queueDepth) + result * 31;
        result = Boolean.hashCode(online) + result * 31;
        result = Boolean.hashCode(refreshing) + result * 31;
        result = Boolean.hashCode(busy) + result * 31;
        result = (error == null ? 0 : error.hashCode()) + result * 31;
        result = (statusMessage == null ? 0 : statusMessage.hashCode()) + result * 31;
        result = (statusActionLabel == null ? 0 : statusActionLabel.hashCode()) + result * 31;
        result = recoveryWords.hashCode() + result * 31;
        result = notifications.hashCode() + result * 31;
        result = appVersion.hashCode() + result * 31;
        result = signature.hashCode() + result * 31;
        result = Boolean.hashCode(signatureEnabled) + result * 31;
        result = Boolean.hashCode(selectionMode) + result * 31;
        result = selectedIds.hashCode() + result * 31;
        result = outboxItems.hashCode() + result * 31;
        // Dereferenced directly, so this relies on the non-null "" default rather than null.
        result = lastOutboxError.hashCode() + result * 31;
        result = folderCounts.hashCode() + result * 31;
        result = rules.hashCode() + result * 31;
        result = blockedSenders.hashCode() + result * 31;
        result = vacation.hashCode() + result * 31;
        result = linkedDevices.hashCode() + result * 31;
        result = Long.hashCode(lastSyncAt) + result * 31;
        result = Boolean.hashCode(bootstrapNeeded) + result * 31;
        result = Boolean.hashCode(pairingGate) + result * 31;
        result = Boolean.hashCode(linkingDevice) + result * 31;
        // syncStatusHeadline must be non-null here; its initial value is a fixed string.
        result = syncStatusHeadline.hashCode() + result * 31;
        result = Integer.hashCode(syncLivePending) + result * 31;
        result = Integer.hashCode(syncBulkPending) + result * 31;
        result = Boolean.hashCode(snapshotActive) + result * 31;
        result = Integer.hashCode(snapshotPercent) + result * 31;
        result = Integer.hashCode(packetsBehind) + result * 31;
        result = Long.hashCode(lastAppliedAt) + result * 31;
        result = Boolean.hashCode(driveAllowed) + result * 31;
        result = Boolean.hashCode(driveEnabled) + result * 31;
        result = Boolean.hashCode(driveConnected) + result * 31;
        result = Boolean.hashCode(driveRealtime) + result * 31;
        result = Long.hashCode(driveLastSyncedAt) + result * 31;
        result = Integer.hashCode(drivePendingCount) + result * 31;
        // driveLastError starts as "", which keeps this call from throwing on an initial-state
        // snapshot.
        result = driveLastError.hashCode() + result * 31;
        result = aliases.hashCode() + result * 31;
        result = aliasProfiles.hashCode() + result * 31;
        // The last field is folded in the same way and returned without extra mixing.
        return Boolean.hashCode(sandboxMode) + result * 31;
    }

    /**
     * Prints the 70 primary fields in constructor order. The label text reads MailUiState, not the
     * class name, and mirror fields are omitted.
     */
    @Override
    public String toString() {
        // Strings concatenate null as "null", so nullable fields print without throwing.
        // Collections print through their own toString.
        return "MailUiState(loading=" + loading + ", signedIn=" + signedIn
                + ", displayName=" + displayName + ", address=" + address
                + ", accounts=" + accounts + ", activeAccountId=" + activeAccountId
                + ", addingAccount=" + addingAccount + ", workspace=" + workspace
                + ", folder=" + folder + ", folders=" + folders
                + ", search=" + search + ", threads=" + threads
                + ", selectedThreadId=" + selectedThreadId
                + ", selectedStarred=" + selectedStarred + ", messages=" + messages
                + ", events=" + events + ", drafts=" + drafts
                + ", contacts=" + contacts + ", chatThreads=" + chatThreads
                + ", chatMessages=" + chatMessages + ", selectedChatThreadId=" + selectedChatThreadId
                + ", chatUnread=" + chatUnread + ", chatReplyToId=" + chatReplyToId
                + ", chatPeerTyping=" + chatPeerTyping + ", chatPendingAttachments=" + chatPendingAttachments
                + ", editingDraft=" + editingDraft + ", composeAttachmentUris=" + composeAttachmentUris
                + ", unread=" + unread + ", queueDepth=" + queueDepth
                + ", online=" + online + ", refreshing=" + refreshing
                + ", busy=" + busy + ", error=" + error
                + ", statusMessage=" + statusMessage + ", statusActionLabel=" + statusActionLabel
                + ", recoveryWords=" + recoveryWords + ", notifications=" + notifications
                + ", appVersion=" + appVersion + ", signature=" + signature
                + ", signatureEnabled=" + signatureEnabled + ", selectionMode=" + selectionMode
                + ", selectedIds=" + selectedIds + ", outboxItems=" + outboxItems
                + ", lastOutboxError=" + lastOutboxError + ", folderCounts=" + folderCounts + ", rules=" + rules
                + ", blockedSenders=" + blockedSenders + ", vacation=" + vacation
                + ", linkedDevices=" + linkedDevices + ", lastSyncAt=" + lastSyncAt
                + ", bootstrapNeeded=" + bootstrapNeeded + ", pairingGate=" + pairingGate
                + ", linkingDevice=" + linkingDevice + ", syncStatusHeadline=" + syncStatusHeadline
                + ", syncLivePending=" + syncLivePending + ", syncBulkPending=" + syncBulkPending
                + ", snapshotActive=" + snapshotActive + ", snapshotPercent=" + snapshotPercent
                + ", packetsBehind=" + packetsBehind + ", lastAppliedAt=" + lastAppliedAt
                + ", driveAllowed=" + driveAllowed + ", driveEnabled=" + driveEnabled
                + ", driveConnected=" + driveConnected + ", driveRealtime=" + driveRealtime
                + ", driveLastSyncedAt=" + driveLastSyncedAt + ", drivePendingCount=" + drivePendingCount
                + ", driveLastError=" + driveLastError + ", aliases=" + aliases + ", aliasProfiles=" + aliasProfiles
                + ", sandboxMode=" + sandboxMode + ")";
    }

    // Initial state; bits in mask0/mask1 select the defaults for accounts, activeAccountId and
    // statusMessage, while bit 1 of mask0 also sets loading.
    public CalendarAccountData(List accounts, String activeAccountId, String statusMessage, int mask0, int mask1) {
        // Arguments follow the main constructor order. mask0 bit 1 sets loading. Bit 0x10 replaces
        // accounts with the empty list, and bit 0x20 replaces activeAccountId with "". mask1 bit 2
        // replaces statusMessage with null. Unmasked, the accounts, activeAccountId and
        // statusMessage arguments pass through unchanged, so accounts may end up null only if the
        // caller passes null with bit 0x10 clear. Everything else takes a fixed default: signed
        // out, folder "inbox" with MailJson.defaultFolders, empty collections, zero counters and
        // timestamps, offline, signature enabled and sandbox off. The nullable fields start as
        // null: selected thread and chat ids, reply target, draft, error and action label. Every
        // other object field gets a non-null default, which hashCode relies on. The appVersion
        // literal matches the one copy() uses when its bit is clear, so the two must change
        // together.
        this(
                (mask0 & 1) != 0, false, "", "",
                (mask0 & 0x10) != 0 ? EmptyImmutableList.INSTANCE : accounts,
                (mask0 & 0x20) != 0 ? "" : activeAccountId,
                false, MailSyncState.Mail, "inbox", MailJson.defaultFolders, "",
                EmptyImmutableList.INSTANCE, null, false,
                EmptyImmutableList.INSTANCE, EmptyImmutableList.INSTANCE, EmptyImmutableList.INSTANCE,
                EmptyImmutableList.INSTANCE, EmptyImmutableList.INSTANCE, EmptyImmutableList.INSTANCE,
                null, 0, null, false, EmptyImmutableList.INSTANCE, null, EmptyImmutableList.INSTANCE,
                0, 0, false, false, false, null,
                (mask1 & 2) != 0 ? null : statusMessage,
                null, "",
                new NotificationSettings(false, false, false, false, false, false, false, null, null, 1023),
                "0.54.78", "", true, false, EmptyImmutableSet.INSTANCE, EmptyImmutableList.INSTANCE, "",
                EmptyImmutableMap.INSTANCE, EmptyImmutableList.INSTANCE, EmptyImmutableList.INSTANCE,
                new AutoReplyConfig(false, 0L, 0L, "Automatic reply", "", "", 0L),
                EmptyImmutableList.INSTANCE, 0L, false, false, false, "Encrypted multi-device sync is ready.",
                0, 0, false, 0, 0, 0L, false, false, false, true, 0L, 0, "",
                EmptyImmutableList.INSTANCE, EmptyImmutableMap.INSTANCE, false);
    }
}
