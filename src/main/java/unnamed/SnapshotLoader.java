/*
 * Builds a full snapshot of one account's mail, calendar, contact, chat and sync state as a
 * coroutine body, or a smaller chat-only snapshot, chosen by stateIndex. l copies the loader with
 * its captured stamp, view model, current state and argument. h runs that copy, and n sends index
 * 0 to loadSnapshot with a MailSyncState argument and any other index to loadChatSnapshot with a
 * thread id String. Most reads from the MailSyncController sit in their own try, and a failed read
 * is replaced by the matching value from the CalendarAccountData passed in, so the other parts
 * still load. Both loaders return null once accountId no longer equals the client's generation.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONObject;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Holds the inputs of one load. l makes a new instance for each run by copying every input field
 * and keeping stateIndex, so n picks the same loader that l prepared the argument for.
 */
public final class SnapshotLoader extends hz2 implements fv0 {
    /**
     * l stores its second argument here on each new copy.
     */
    public Object scope;
    /**
     * 0 selects loadSnapshot with a MailSyncState argument, and any other value selects
     * loadChatSnapshot with a String argument. l, h and n all switch on it, so the three must
     * agree.
     */
    public final int stateIndex;
    /**
     * Compared with mailClient.getGeneration() at the start of each loader; a mismatch makes the
     * loader return null instead of a snapshot.
     */
    public final long accountId;
    public final MailboxViewModel accountContext;
    /**
     * Current state that supplies the folder, query and selections, plus every fallback value used
     * when a read fails.
     */
    public final CalendarAccountData stateHolder;
    public final Object argument;

    /**
     * continuation goes to the superclass with the value 2. i becomes stateIndex and must match
     * the runtime type of argument, since l and both loaders cast it.
     */
    public SnapshotLoader(
            long accountId, MailboxViewModel calendarClient,
            CalendarAccountData calendarAccountData,
            Object argument, g70 continuation, int i) {
        super(2, continuation);
        this.stateIndex = i;
        this.accountId = accountId;
        this.accountContext = calendarClient;
        this.stateHolder = calendarAccountData;
        this.argument = argument;
    }

    /**
     * Loads each part in a fixed sequence and returns a MailSnapshot, or null. Most parts start as
     * the current state's value and are overwritten only when the mode calls for them and the read
     * succeeds. For example, Settings mode fetches rules, auto-reply, linked devices, drive status
     * and recovery words, while Calendar mode leaves those at their state values and refreshes
     * calendar events instead.
     */
    private Object loadSnapshot(Object obj) {
        // The cast throws ClassCastException unless argument is a MailSyncState, which holds for
        // index 0 as built by l.
        MailSyncState syncMode = (MailSyncState) argument;
        MailboxViewModel calendarClient = accountContext;
        MailSyncController mailClient = calendarClient.mailClient;
        CalendarAccountData calendarAccountData = stateHolder;
        // These locals start as the current values, so any branch skipped for the mode, or any
        // read that fails, passes the old value through to MailSnapshot.
        String recoveryWords = calendarAccountData.recoveryWords;
        List outgoingMessages = calendarAccountData.outgoingMessages;
        List chatMessages = calendarAccountData.chatMessages;
        List chatThreads = calendarAccountData.chatThreads;
        List linkedDevices = calendarAccountData.linkedDevices;
        AutoReplyConfig autoReplyConfig = calendarAccountData.autoReply;
        List rules = calendarAccountData.rules;
        List contacts = calendarAccountData.contacts;
        List calendarEvents = calendarAccountData.calendarEvents;
        List messages = calendarAccountData.threads;
        List drafts = calendarAccountData.drafts;
        String currentFolder = calendarAccountData.folder;
        // Runs before the try, so anything it throws leaves the method directly instead of being
        // logged and turned into null.
        ResultChecks.throwOnFailure(obj);

        // Every value falls back to the current state when loading it fails.
        try {
            // A stale loader, whose stamp no longer equals the client's generation, or a
            // disconnected client yields null before any read.
            if (accountId != mailClient.getGeneration() || !mailClient.isConnected()) {
                return null;
            }

            Object accountResult;
            try {
                accountResult = mailClient.getAccount();
            } catch (Throwable th) {
                // Each catch turns the throwable into a value with q61.d. A result that is an xh2
                // is then swapped for a fallback in the next statement, and the same pattern
                // repeats for the reads below.
                accountResult = q61.d(th);
            }
            // If the account read failed, account stays null, and the display name and address
            // later become empty strings.
            JSONObject account = (JSONObject) (accountResult instanceof xh2 ? null : accountResult);
            boolean isDraftsFolder = Intrinsics.areEqual(currentFolder, "drafts");
            MailSyncState mailSyncState = MailSyncState.Mail;
            // Drafts are refreshed in the drafts folder in any mode, or in Mail mode for any
            // folder. The same flag later sets the drafts count.
            boolean refreshDrafts = isDraftsFolder || syncMode == mailSyncState;
            if (refreshDrafts) {
                Object draftsResult;
                try {
                    ArrayList draftRows = mailClient.getMailbox().getDrafts();
                    // collectionSizeOrDefault sizes the new list to the row count when the rows
                    // are a Collection, else to 10.
                    ArrayList parsedDrafts = new ArrayList(CollectionsKt.collectionSizeOrDefault(draftRows, 10));
                    for (Object row : draftRows) {
                        // A row that fails to parse fails the whole drafts read, and the current
                        // drafts are kept.
                        parsedDrafts.add(MailJson.parseDraft((JSONObject) row));
                    }
                    draftsResult = parsedDrafts;
                } catch (Throwable th) {
                    draftsResult = q61.d(th);
                }
                drafts = (List) (draftsResult instanceof xh2 ? drafts : draftsResult);
            }
            // In the drafts folder the message list is built from drafts instead of fetched.
            // Example: a draft with id 7, recipients a and b, and a blank subject becomes item
            // "draft:7" with "a, b" and "(No subject)".
            if (isDraftsFolder) {
                ArrayList draftItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(drafts, 10));
                messages = draftItems;
                for (DraftEntry draft : (List<DraftEntry>) drafts) {
                    String draftId = "draft:" + draft.id;
                    // A limit of -1 joins every recipient, so no "..." marker is ever added.
                    String joined = CollectionsKt.joinToString(draft.to, ", ", "", "", -1, "...", null);
                    String subject = draft.subject;
                    if (StringsKt.isBlank(subject)) {
                        subject = "(No subject)";
                    }
                    draftItems.add(new MailListItem(draftId, joined, subject, draft.body, draft.updatedAt));
                }
            } else if (syncMode == mailSyncState) {
                Object messagesResult;
                try {
                    ArrayList messageRows = mailClient.getMailbox().getMessages(currentFolder, calendarAccountData.query);
                    ArrayList parsedMessages = new ArrayList(CollectionsKt.collectionSizeOrDefault(messageRows, 10));
                    for (Object row : messageRows) {
                        // As with drafts, one bad row fails the whole read and the current
                        // messages are kept.
                        parsedMessages.add(MailJson.parseMailMessage((ThreadSummary) row));
                    }
                    messagesResult = parsedMessages;
                } catch (Throwable th) {
                    messagesResult = q61.d(th);
                }
                messages = (List) (messagesResult instanceof xh2 ? messages : messagesResult);
            }

            String selectedMessageId = calendarAccountData.selectedMessageId;
            boolean starred = false;
            // Starred is looked up only for a non-blank selected message. On failure it becomes
            // false, not the current state's value.
            if (selectedMessageId != null && !StringsKt.isBlank(selectedMessageId)) {
                Object starredResult;
                try {
                    starredResult = mailClient.messageMeta(selectedMessageId).optBoolean("starred");
                } catch (Throwable th) {
                    starredResult = q61.d(th);
                }
                starred = (Boolean) (starredResult instanceof xh2 ? Boolean.FALSE : starredResult);
            }

            Object foldersResult;
            try {
                List defaults = MailJson.defaultFolders;
                ArrayList labelRows = mailClient.getLabels();
                ArrayList customFolders = new ArrayList(CollectionsKt.collectionSizeOrDefault(labelRows, 10));
                for (Object row : labelRows) {
                    JSONObject labelJson = (JSONObject) row;
                    String labelId = labelJson.optString("id");
                    customFolders.add(new CustomLabel("custom:" + labelId, labelJson.optString("name"), true));
                }
                // Default folders come first, then one CustomLabel per label, whose id is
                // "custom:" plus the label's id; for example, label id "42" gives "custom:42".
                foldersResult = CollectionsKt.plus(defaults, customFolders);
            } catch (Throwable th) {
                foldersResult = q61.d(th);
            }
            Collection currentFolders = calendarAccountData.folders;
            // When the label read fails, the current folders are reused, or the default folders if
            // the current list is empty.
            Collection fallbackFolders = currentFolders.isEmpty() ? MailJson.defaultFolders : currentFolders;
            List folders = (List) (foldersResult instanceof xh2 ? fallbackFolders : foldersResult);
            // The ids of the chosen folders, defaults included, are the keys that the per-label
            // counts are requested for.
            ArrayList labelIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(folders, 10));
            for (Object folder : folders) {
                labelIds.add(((CustomLabel) folder).id);
            }

            Object resultCounts;
            try {
                LinkedHashMap uniqueCounts = mailClient.countByLabel(labelIds);
                // A copy of the returned map is used, so the drafts put below writes only into
                // this snapshot's map.
                resultCounts = new LinkedHashMap(uniqueCounts);
            } catch (Throwable th) {
                resultCounts = q61.d(th);
            }
            // The fallback is a copy too, so the drafts put below leaves the map held by the
            // current state unchanged.
            LinkedHashMap mutableFolderCounts = new LinkedHashMap(calendarAccountData.folderCounts);
            Map finalCounts = (Map) (resultCounts instanceof xh2 ? mutableFolderCounts : resultCounts);
            if (refreshDrafts) {
                // Replaces the drafts entry with the size of the drafts list, fresh or kept; 3
                // drafts put 3 under "drafts".
                finalCounts.put("drafts", drafts.size());
            }

            Object outboxResult;
            try {
                outboxResult = mailClient.getOutbox();
            } catch (Throwable th) {
                outboxResult = q61.d(th);
            }
            // A failed outbox read falls back to qk0.g, not to a current-state value.
            List outboxList = (List) (outboxResult instanceof xh2 ? qk0.g : outboxResult);
            ArrayList activityItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(outboxList, 10));
            // With more than 12 entries, each one is parsed once with IndexedLambda(22) and no try
            // of its own, so a parse error ends the whole load with null. With 12 or fewer, each
            // entry is first parsed with a CalendarClientHelper over the view model and parsed
            // again with IndexedLambda(21) when yh2.a of that attempt is non-null.
            if (outboxList.size() > 12) {
                for (Object item : outboxList) {
                    activityItems.add(MailJson.parseSyncActivity((JSONObject) item, new IndexedLambda(22)));
                }
            } else {
                for (Object item : outboxList) {
                    JSONObject activityObj = (JSONObject) item;
                    Object activityResult;
                    try {
                        activityResult = MailJson.parseSyncActivity(activityObj, new CalendarClientHelper(calendarClient, 6));
                    } catch (Throwable th) {
                        activityResult = q61.d(th);
                    }
                    if (yh2.a(activityResult) != null) {
                        // This retry has no try of its own; if it throws, the outer catch ends the
                        // load with null.
                        activityResult = MailJson.parseSyncActivity(activityObj, new IndexedLambda(21));
                    }
                    activityItems.add((ActivityItem) activityResult);
                }
            }

            // Calendar events are fetched only in Calendar mode.
            if (syncMode == MailSyncState.Calendar) {
                Object eventsResult;
                try {
                    Iterable eventsJson = mailClient.getCalendarEvents();
                    ArrayList events = new ArrayList(CollectionsKt.collectionSizeOrDefault(eventsJson, 10));
                    for (JSONObject json : (Iterable<JSONObject>) eventsJson) {
                        events.add(MailJson.parseCalendarEvent(json));
                    }
                    eventsResult = events;
                } catch (Throwable th) {
                    eventsResult = q61.d(th);
                }
                calendarEvents = (List) (eventsResult instanceof xh2 ? calendarEvents : eventsResult);
            }
            MailSyncState messagingMode = MailSyncState.Messaging;
            // Contacts are refreshed in both Contacts and Messaging modes. An entry without a
            // saved flag counts as saved, and the list is sorted with IndexedComparator(16).
            if (syncMode == MailSyncState.Contacts || syncMode == messagingMode) {
                Object sortedContacts;
                try {
                    Iterable contactsArray = mailClient.getContacts();
                    ArrayList contactsList = new ArrayList(CollectionsKt.collectionSizeOrDefault(contactsArray, 10));
                    for (JSONObject json : (Iterable<JSONObject>) contactsArray) {
                        boolean saved = json.optBoolean("saved", true);
                        contactsList.add(MailJson.parseContact(json, saved));
                    }
                    sortedContacts = CollectionsKt.sortedWith(contactsList, new IndexedComparator(16));
                } catch (Throwable th) {
                    sortedContacts = q61.d(th);
                }
                contacts = (List) (sortedContacts instanceof xh2 ? contacts : sortedContacts);
            }

            String deviceId;
            // Settings mode gates the device id, rules, auto-reply, linked devices, drive status
            // and recovery words below.
            boolean isSettingsMode = syncMode == MailSyncState.Settings;
            if (isSettingsMode) {
                Object idObj;
                try {
                    // The stored device id is read only to mark which linked device is the current
                    // one; a null result is treated like the default.
                    idObj = mailClient.getMailbox().getString("sync.deviceId", "");
                    if (idObj == null) {
                        idObj = "";
                    }
                } catch (Throwable th) {
                    idObj = q61.d(th);
                }
                deviceId = (String) (idObj instanceof xh2 ? "" : idObj);
            } else {
                deviceId = "";
            }
            if (isSettingsMode) {
                Object rulesResult;
                try {
                    ArrayList ruleRows = mailClient.getRules();
                    ArrayList filtered = new ArrayList();
                    for (Object row : ruleRows) {
                        MailRule rule = MailJson.parseMailRule((JSONObject) row);
                        // Rows that parseMailRule maps to null are dropped instead of failing the
                        // read.
                        if (rule != null) {
                            filtered.add(rule);
                        }
                    }
                    rulesResult = filtered;
                } catch (Throwable th) {
                    rulesResult = q61.d(th);
                }
                rules = (List) (rulesResult instanceof xh2 ? rules : rulesResult);
            }
            if (isSettingsMode) {
                Object autoReplyResult;
                try {
                    JSONObject json = mailClient.getAutoReply();
                    boolean enabled = json.optBoolean("enabled");
                    long startAt = json.optLong("startAt");
                    long endAt = json.optLong("endAt");
                    // A missing subject defaults to "Automatic reply". html is kept as stored,
                    // next to the plain-text form derived below.
                    String subject = json.optString("subject", "Automatic reply");
                    String html = json.optString("html");
                    String htmlStr = json.optString("html");
                    // The auto-reply text is the html with <br> tags turned into newlines and all
                    // other tags removed, then passed to trim. Example: "Hi<br/>back <b>Mon</b>"
                    // gives "Hi\nback Mon".
                    Pattern brPattern = Pattern.compile("(?is)<br\\s*/?>", 0);
                    String text = brPattern.matcher(htmlStr).replaceAll("\n");
                    Pattern tagPattern = Pattern.compile("(?is)<[^>]+>", 0);
                    String plain = tagPattern.matcher(text).replaceAll("");
                    String plainText = StringsKt.trim(plain).toString();
                    long updatedAt = json.optLong("updatedAt");
                    autoReplyResult = new AutoReplyConfig(enabled, startAt, endAt, subject, html, plainText, updatedAt);
                } catch (Throwable th) {
                    autoReplyResult = q61.d(th);
                }
                autoReplyConfig = (AutoReplyConfig) (autoReplyResult instanceof xh2 ? autoReplyConfig : autoReplyResult);
            }
            if (isSettingsMode) {
                Object deviceListResult;
                try {
                    Iterable devicesArray = mailClient.getLinkedDevices();
                    ArrayList deviceListModels = new ArrayList(CollectionsKt.collectionSizeOrDefault(devicesArray, 10));
                    for (JSONObject json : (Iterable<JSONObject>) devicesArray) {
                        String deviceIdField = json.optString("id");
                        String mailboxIdField = json.optString("mailboxId");
                        // A device without a label is shown as "Linked device".
                        String labelField = json.optString("label", "Linked device");
                        long createdAt = json.optLong("createdAt");
                        long lastSeenAt = json.optLong("lastSeenAt");
                        // Marks the device whose id matches the stored device id read above.
                        boolean isCurrent = Intrinsics.areEqual(json.optString("id"), deviceId);
                        deviceListModels.add(new LinkedDevice(deviceIdField, mailboxIdField, labelField, createdAt, lastSeenAt, isCurrent));
                    }
                    deviceListResult = deviceListModels;
                } catch (Throwable th) {
                    deviceListResult = q61.d(th);
                }
                linkedDevices = (List) (deviceListResult instanceof xh2 ? linkedDevices : deviceListResult);
            }
            AutoReplySettings driveStatus;
            if (isSettingsMode) {
                Object driveResult;
                try {
                    driveResult = mailClient.getDriveStatus();
                } catch (Throwable th) {
                    driveResult = q61.d(th);
                }
                // If the drive read fails, a status is rebuilt from the current state's drive
                // fields with driveAllowed negated in first place; driveAllowed true gives false
                // there.
                if (yh2.a(driveResult) != null) {
                    driveResult = new AutoReplySettings(!calendarAccountData.driveAllowed, calendarAccountData.driveEnabled,
                            calendarAccountData.driveConnected, calendarAccountData.driveRealtime,
                            calendarAccountData.driveLastSyncedAt, calendarAccountData.drivePendingCount,
                            calendarAccountData.driveLastError);
                }
                driveStatus = (AutoReplySettings) driveResult;
            } else {
                // Outside Settings mode the drive status is always rebuilt from the current state
                // this way, without any read.
                driveStatus = new AutoReplySettings(!calendarAccountData.driveAllowed, calendarAccountData.driveEnabled,
                        calendarAccountData.driveConnected, calendarAccountData.driveRealtime,
                        calendarAccountData.driveLastSyncedAt, calendarAccountData.drivePendingCount,
                        calendarAccountData.driveLastError);
            }
            // Chat threads are fetched only in Messaging mode.
            if (syncMode == messagingMode) {
                Object chatThreadList;
                try {
                    ArrayList chatJson = mailClient.getMailbox().getChatThreads();
                    ArrayList chatThreadsList = new ArrayList(CollectionsKt.collectionSizeOrDefault(chatJson, 10));
                    for (Object row : chatJson) {
                        chatThreadsList.add(MailJson.parseChatThread((JSONObject) row));
                    }
                    chatThreadList = chatThreadsList;
                } catch (Throwable th) {
                    chatThreadList = q61.d(th);
                }
                chatThreads = (List) (chatThreadList instanceof xh2 ? chatThreads : chatThreadList);
            }
            String selectedThreadId = calendarAccountData.selectedChatThreadId;
            // Messages of the selected chat thread are fetched only in Messaging mode with a
            // non-blank selected thread; otherwise the current messages are kept.
            if (syncMode == messagingMode && selectedThreadId != null && !StringsKt.isBlank(selectedThreadId)) {
                Object chatMsgResult;
                try {
                    ArrayList msgJsonArray = mailClient.getMailbox().getChatMessages(selectedThreadId);
                    ArrayList msgList = new ArrayList(CollectionsKt.collectionSizeOrDefault(msgJsonArray, 10));
                    for (Object row : msgJsonArray) {
                        msgList.add(MailJson.parseChatMessage((JSONObject) row));
                    }
                    chatMsgResult = msgList;
                } catch (Throwable th) {
                    chatMsgResult = q61.d(th);
                }
                chatMessages = (List) (chatMsgResult instanceof xh2 ? chatMessages : chatMsgResult);
            }
            // In Mail mode with no selected message the outgoing list is set to qk0.g, and in Mail
            // mode with a selection it is fetched for that message. Other modes keep the current
            // value.
            if (syncMode != mailSyncState || selectedMessageId == null || StringsKt.isBlank(selectedMessageId)) {
                if (syncMode == mailSyncState) {
                    outgoingMessages = qk0.g;
                }
            } else {
                Object outgoingResult;
                try {
                    ArrayList outgoingJson = mailClient.getMailbox().getOutgoingMessages(selectedMessageId);
                    ArrayList outgoingQueue = new ArrayList(CollectionsKt.collectionSizeOrDefault(outgoingJson, 10));
                    for (Object row : outgoingJson) {
                        outgoingQueue.add(MailJson.parseOutgoingMessage((JSONObject) row));
                    }
                    outgoingResult = outgoingQueue;
                } catch (Throwable th) {
                    outgoingResult = q61.d(th);
                }
                outgoingMessages = (List) (outgoingResult instanceof xh2 ? outgoingMessages : outgoingResult);
            }

            // When the account read failed, both name and address become empty strings.
            String rawDisplayName = account != null ? account.optString("displayName") : null;
            String displayName = rawDisplayName == null ? "" : rawDisplayName;
            String accountAddress = "";
            String rawAddress = account != null ? account.optString("address") : null;
            if (rawAddress != null) {
                accountAddress = rawAddress;
            }

            Object profileRecords;
            try {
                profileRecords = mailClient.getAccounts();
            } catch (Throwable th) {
                profileRecords = q61.d(th);
            }
            // From here on, each read falls back to the current state's field of the same meaning
            // when it fails. Each one runs in every mode unless gated by isSettingsMode.
            List accountList = (List) (profileRecords instanceof xh2 ? calendarAccountData.accounts : profileRecords);

            Object activeAddressResult;
            try {
                activeAddressResult = mailClient.getActiveAddress();
            } catch (Throwable th) {
                activeAddressResult = q61.d(th);
            }
            String activeAddress = (String) (activeAddressResult instanceof xh2 ? calendarAccountData.activeAddress : activeAddressResult);

            Object unreadResult;
            try {
                unreadResult = mailClient.getUnreadCount();
            } catch (Throwable th) {
                unreadResult = q61.d(th);
            }
            int unreadCount = ((Number) (unreadResult instanceof xh2
                    ? Integer.valueOf(calendarAccountData.unreadCount) : unreadResult)).intValue();

            Object outgoingCount;
            try {
                outgoingCount = mailClient.getOutboxCount();
            } catch (Throwable th) {
                outgoingCount = q61.d(th);
            }
            int outboxCount = ((Number) (outgoingCount instanceof xh2
                    ? Integer.valueOf(calendarAccountData.outboxCount) : outgoingCount)).intValue();

            Object queueDepthResult;
            try {
                queueDepthResult = mailClient.getMailbox().getQueueDepth();
            } catch (Throwable th) {
                queueDepthResult = q61.d(th);
            }
            int queueDepth = ((Number) (queueDepthResult instanceof xh2
                    ? Integer.valueOf(calendarAccountData.queueDepth) : queueDepthResult)).intValue();

            Object aiResult;
            try {
                aiResult = mailClient.isRouteLive();
            } catch (Throwable th) {
                aiResult = q61.d(th);
            }
            // aiEnabled takes the value of isRouteLive.
            boolean aiEnabled = (Boolean) (aiResult instanceof xh2 ? calendarAccountData.aiEnabled : aiResult);
            if (isSettingsMode) {
                Object recoveryResult;
                try {
                    recoveryResult = mailClient.getRecoveryWords();
                } catch (Throwable th) {
                    recoveryResult = q61.d(th);
                }
                recoveryWords = (String) (recoveryResult instanceof xh2 ? recoveryWords : recoveryResult);
            }

            Object notificationResult;
            try {
                notificationResult = mailClient.getNotificationSettings();
            } catch (Throwable th) {
                notificationResult = q61.d(th);
            }
            NotificationSettings notificationSettings = (NotificationSettings) (notificationResult instanceof xh2
                    ? calendarAccountData.notificationSettings : notificationResult);

            Object signatureResult;
            try {
                signatureResult = mailClient.getSignature();
            } catch (Throwable th) {
                signatureResult = q61.d(th);
            }
            String signature = (String) (signatureResult instanceof xh2 ? calendarAccountData.signature : signatureResult);

            Object signatureEnabledResult;
            try {
                signatureEnabledResult = mailClient.getMailbox().getBoolean("compose.signatureEnabled", true);
            } catch (Throwable th) {
                signatureEnabledResult = q61.d(th);
            }
            boolean signatureEnabled = (Boolean) (signatureEnabledResult instanceof xh2
                    ? calendarAccountData.signatureEnabled : signatureEnabledResult);

            Object lastOutboxErrorResult;
            try {
                lastOutboxErrorResult = mailClient.getLastOutboxError();
            } catch (Throwable th) {
                lastOutboxErrorResult = q61.d(th);
            }
            String lastOutboxError = (String) (lastOutboxErrorResult instanceof xh2
                    ? calendarAccountData.lastOutboxError : lastOutboxErrorResult);

            Object pinnedResult;
            try {
                // pinnedItems holds the blocked senders list as converted by
                // MailSyncManager.toList.
                pinnedResult = MailSyncManager.toList(mailClient.getStore().getBlockedSenders());
            } catch (Throwable th) {
                pinnedResult = q61.d(th);
            }
            List pinnedItems = (List) (pinnedResult instanceof xh2 ? calendarAccountData.pinnedItems : pinnedResult);

            Object lastSyncResult;
            try {
                lastSyncResult = Long.valueOf(mailClient.getLastSyncedAt());
            } catch (Throwable th) {
                lastSyncResult = q61.d(th);
            }
            long lastSyncedAt = ((Number) (lastSyncResult instanceof xh2
                    ? Long.valueOf(calendarAccountData.lastSyncedAt) : lastSyncResult)).longValue();

            Object bootstrapResult;
            try {
                bootstrapResult = mailClient.getMailbox().getBoolean("sync.bootstrapNeeded", false);
            } catch (Throwable th) {
                bootstrapResult = q61.d(th);
            }
            boolean bootstrapNeeded = (Boolean) (bootstrapResult instanceof xh2
                    ? calendarAccountData.bootstrapNeeded : bootstrapResult);

            Object syncEnabledResult;
            try {
                syncEnabledResult = mailClient.isPairingGated();
            } catch (Throwable th) {
                syncEnabledResult = q61.d(th);
            }
            // syncEnabled takes the value of isPairingGated.
            boolean syncEnabled = (Boolean) (syncEnabledResult instanceof xh2
                    ? calendarAccountData.syncEnabled : syncEnabledResult);

            Object syncStatusResult;
            try {
                syncStatusResult = mailClient.getSyncStatus();
            } catch (Throwable th) {
                syncStatusResult = q61.d(th);
            }
            String syncStatus = (String) (syncStatusResult instanceof xh2 ? calendarAccountData.syncStatus : syncStatusResult);

            Object liveResult;
            try {
                MailSyncManager store = mailClient.getStore();
                // Queue counts are read separately for the "live" and "bulk" lanes, each with its
                // own fallback.
                liveResult = store.countSyncLane("live");
            } catch (Throwable th) {
                liveResult = q61.d(th);
            }
            int liveQueueCount = ((Number) (liveResult instanceof xh2
                    ? Integer.valueOf(calendarAccountData.liveQueueCount) : liveResult)).intValue();

            Object bulkResult;
            try {
                MailSyncManager store = mailClient.getStore();
                bulkResult = store.countSyncLane("bulk");
            } catch (Throwable th) {
                bulkResult = q61.d(th);
            }
            int bulkQueueCount = ((Number) (bulkResult instanceof xh2
                    ? Integer.valueOf(calendarAccountData.bulkQueueCount) : bulkResult)).intValue();

            Object snapshotActiveResult;
            try {
                snapshotActiveResult = mailClient.getMailbox().getBoolean("sync.health.snapshotActive", false);
            } catch (Throwable th) {
                snapshotActiveResult = q61.d(th);
            }
            boolean snapshotActive = (Boolean) (snapshotActiveResult instanceof xh2
                    ? calendarAccountData.snapshotActive : snapshotActiveResult);

            Object syncProgress;
            try {
                syncProgress = mailClient.getSnapshotPercent();
            } catch (Throwable th) {
                syncProgress = q61.d(th);
            }
            int snapshotPercent = ((Number) (syncProgress instanceof xh2
                    ? Integer.valueOf(calendarAccountData.snapshotPercent) : syncProgress)).intValue();

            Object packetsResult;
            try {
                int behind = mailClient.getMailbox().getInt(0, "sync.health.packetsBehind");
                // Negative stored values are clamped; -5 becomes 0.
                packetsResult = behind < 0 ? 0 : behind;
            } catch (Throwable th) {
                packetsResult = q61.d(th);
            }
            int packetsBehind = ((Number) (packetsResult instanceof xh2
                    ? Integer.valueOf(calendarAccountData.packetsBehind) : packetsResult)).intValue();

            Object lastAppliedResult;
            try {
                lastAppliedResult = Long.valueOf(mailClient.getLastAppliedAt());
            } catch (Throwable th) {
                lastAppliedResult = q61.d(th);
            }
            long lastAppliedAt = ((Number) (lastAppliedResult instanceof xh2
                    ? Long.valueOf(calendarAccountData.lastAppliedAt) : lastAppliedResult)).longValue();

            Object aliases;
            try {
                ArrayList aliasRecords = mailClient.getStore().getAliases();
                ArrayList aliasAddresses = new ArrayList();
                // Blank addresses are skipped, so only non-blank ones reach the alias list.
                for (Object row : aliasRecords) {
                    String email = ((JSONObject) row).optString("address");
                    if (StringsKt.isBlank(email)) {
                        email = null;
                    }
                    if (email != null) {
                        aliasAddresses.add(email);
                    }
                }
                aliases = aliasAddresses;
            } catch (Throwable th) {
                aliases = q61.d(th);
            }
            List aliasList = (List) (aliases instanceof xh2 ? calendarAccountData.aliases : aliases);

            Object statsResult;
            try {
                statsResult = mailClient.getAliasProfiles();
            } catch (Throwable th) {
                statsResult = q61.d(th);
            }
            // mailboxStats takes the map from getAliasProfiles.
            Map mailboxStats = (Map) (statsResult instanceof xh2 ? calendarAccountData.mailboxStats : statsResult);

            // Arguments are positional, so their order must match the MailSnapshot constructor. In
            // the drafts folder, the list built from drafts is passed here as messages.
            return new MailSnapshot(displayName, accountAddress, accountList, activeAddress, folders, messages, starred,
                    outgoingMessages, calendarEvents, drafts, contacts, chatThreads, chatMessages, unreadCount,
                    outboxCount, queueDepth, aiEnabled, recoveryWords, signature, signatureEnabled,
                    notificationSettings, activityItems, lastOutboxError, finalCounts, rules, pinnedItems,
                    autoReplyConfig, linkedDevices, lastSyncedAt, bootstrapNeeded, syncEnabled, syncStatus,
                    liveQueueCount, bulkQueueCount, snapshotActive, snapshotPercent, packetsBehind,
                    lastAppliedAt, driveStatus, aliasList, mailboxStats);
        } catch (Throwable th) {
            // Any throwable that no inner catch handles, such as a failed cast or the unguarded
            // outbox parse, is logged, and the loader yields null.
            Log.e("IxvevioMail", "loadSnapshot failed", th);
            return null;
        }
    }

    /**
     * For either index, makes a fresh copy through l with the given scope and completion, then
     * runs that copy's n with xc3.a and returns its result.
     */
    @Override
    public final Object h(Object coroutineScope, Object continuation) {
        int i = stateIndex;
        xc3 unit = xc3.a;
        p80 coroutineScope2 = (p80) coroutineScope;
        g70 completion = (g70) continuation;
        switch (i) {
            case 0:
                return ((SnapshotLoader) l(completion, coroutineScope2)).n(unit);
            default:
                return ((SnapshotLoader) l(completion, coroutineScope2)).n(unit);
        }
    }

    @Override
    public final g70 l(g70 continuation, Object obj) {
        int i = stateIndex;
        Object obj2 = argument;
        switch (i) {
            case 0: {
                SnapshotLoader snapshotLoader = new SnapshotLoader(this.accountId, this.accountContext, this.stateHolder, (MailSyncState) obj2, continuation, 0);
                snapshotLoader.scope = obj;
                return snapshotLoader;
            }
            default: {
                SnapshotLoader chatLoader = new SnapshotLoader(this.accountId, this.accountContext, this.stateHolder, (String) obj2, continuation, 1);
                chatLoader.scope = obj;
                return chatLoader;
            }
        }
    }

    /**
     * Dispatches on stateIndex: 0 goes to the full snapshot and any other index to the chat
     * snapshot. obj is passed on to the loader's ResultChecks call.
     */
    @Override
    public final Object n(Object obj) {
        switch (stateIndex) {
            case 0:
                return loadSnapshot(obj);
            default:
                return loadChatSnapshot(obj);
        }
    }

    /**
     * Refreshes only what the chat view needs and returns it as a TypingSnapshot: threads,
     * messages of one thread, unread count, the isRouteLive flag, queue depth and whether the peer
     * is typing. Unlike loadSnapshot, it checks the generation but not the connection. It also has
     * no outer catch, so a failed cast or parse here propagates to the caller.
     */
    private Object loadChatSnapshot(Object obj) {
        String threadId = (String) argument;
        CalendarAccountData uiState = stateHolder;
        ResultChecks.throwOnFailure(obj);
        long generation = accountContext.mailClient.getGeneration();
        String peer = null;
        Object result = null;
        // A mismatched generation skips all work; result is still null then and is returned at the
        // end.
        if (accountId == generation) {
            Object threadsResult;
            try {
                ArrayList threadRows = accountContext.mailClient.getMailbox().getChatThreads();
                ArrayList parsedThreads = new ArrayList(CollectionsKt.collectionSizeOrDefault(threadRows, 10));
                for (Object row : threadRows) {
                    parsedThreads.add(MailJson.parseChatThread((JSONObject) row));
                }
                threadsResult = parsedThreads;
            } catch (Throwable th) {
                // Here failures are wrapped directly in a new xh2 and then replaced by the current
                // state's values.
                threadsResult = new xh2(th);
            }
            List list = (List) (threadsResult instanceof xh2 ? uiState.chatThreads : threadsResult);
            List chatMessages;
            // Without a non-blank thread id, the message list is qk0.g instead of the current
            // messages.
            if (threadId != null && !StringsKt.isBlank(threadId)) {
                Object messagesResult;
                try {
                    MailSyncController mailClient = accountContext.mailClient;
                    ArrayList messageRows = mailClient.getMailbox().getChatMessages(threadId);
                    ArrayList parsedMessages = new ArrayList(CollectionsKt.collectionSizeOrDefault(messageRows, 10));
                    for (Object row : messageRows) {
                        parsedMessages.add(MailJson.parseChatMessage((JSONObject) row));
                    }
                    messagesResult = parsedMessages;
                } catch (Throwable th) {
                    messagesResult = new xh2(th);
                }
                chatMessages = (List) (messagesResult instanceof xh2 ? uiState.chatMessages : messagesResult);
            } else {
                chatMessages = qk0.g;
            }
            Object unreadResult;
            try {
                unreadResult = Integer.valueOf(accountContext.mailClient.getUnreadCount());
            } catch (Throwable th) {
                unreadResult = new xh2(th);
            }
            int unreadCount = ((Number) (unreadResult instanceof xh2
                    ? Integer.valueOf(uiState.unreadCount) : unreadResult)).intValue();
            Object aiResult;
            try {
                aiResult = accountContext.mailClient.isRouteLive();
            } catch (Throwable th) {
                aiResult = new xh2(th);
            }
            boolean aiEnabled = (Boolean) (aiResult instanceof xh2 ? uiState.aiEnabled : aiResult);
            MailChatThread chatThread = null;
            // Takes the first thread whose id equals threadId; with a null threadId no thread
            // matches.
            for (Object candidate : list) {
                if (((MailChatThread) candidate).id.equals(threadId)) {
                    chatThread = (MailChatThread) candidate;
                    break;
                }
            }
            if (chatThread != null) {
                peer = chatThread.peerAddress;
                result = peer;
            }
            // No matching thread leaves peer empty and sets result too, so the final return gives
            // null only when the generation check failed.
            if (result == null) {
                peer = "";
                result = peer;
            }
            long typingAt;
            // With a blank peer no typing key is read, and the indicator stays off.
            if (StringsKt.isBlank(peer)) {
                typingAt = 0L;
            } else {
                Object typingResult;
                try {
                    MailSyncManager store = accountContext.mailClient.getStore();
                    long storedAt = peer.isEmpty() ? 0L
                            : store.store.getLong("chat.typing." + peer.trim().toLowerCase(Locale.US), 0L);
                    typingResult = Long.valueOf(storedAt);
                } catch (Throwable th) {
                    typingResult = new xh2(th);
                }
                // A failed read counts as no typing mark. A mark 1500 ms old counts as active; one
                // 4000 ms old does not.
                typingAt = ((Number) (typingResult instanceof xh2 ? Long.valueOf(0L) : typingResult)).longValue();
            }
            // A typing mark counts as active for four seconds.
            boolean typingIndicatorActive = typingAt > 0L && System.currentTimeMillis() - typingAt < 4000L;
            Object queueResult;
            try {
                queueResult = Integer.valueOf(accountContext.mailClient.getMailbox().getQueueDepth());
            } catch (Throwable th) {
                queueResult = new xh2(th);
            }
            int queueDepth = ((Number) (queueResult instanceof xh2
                    ? Integer.valueOf(uiState.queueDepth) : queueResult)).intValue();
            // Fields are positional, so their order must match the TypingSnapshot constructor.
            return new TypingSnapshot(list, chatMessages, unreadCount, aiEnabled, queueDepth, typingIndicatorActive);
        }
        return result;
    }
}
