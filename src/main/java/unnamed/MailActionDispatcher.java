/*
 * Turns one MailboxViewModel or MainActivity operation into a one-argument function object. Each
 * instance stores an action index and a receiver, and invoke switches on that index to cast its
 * single argument and run the matching operation. The short constructor looks up a Kotlin name and
 * a JVM signature for the index in two parallel switch tables, then passes them to the superclass
 * with the receiver and arity 1. Many cases call one view model method directly. Several others
 * rebuild the shared stateFlow value in compareAndSet retry loops and then hand slower work to
 * runStoreAction, runBusyAction or a launched task.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import com.ixvevio.mail.MainActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MailActionDispatcher
        extends qv0
        implements ru0 {
    /**
     * Fixed at construction and read only by invoke, which uses it to pick a case. The name and
     * signature tables index by the same value, so both must be kept in step with the cases when
     * an action is added or renumbered.
     */
    public final int actionIndex;

    /**
     * Always uses MailboxViewModel as the receiver type and arity 1. Indexes 2 and 3 are not in
     * the tables, so they get the startReplyComposer entry. Index 26 casts its receiver to
     * MainActivity, so it can only work when built through the seven-argument constructor with an
     * activity.
     */
    public MailActionDispatcher(MailboxViewModel viewModel, int actionIndex) {
        this(1, viewModel, MailboxViewModel.class, referenceName(actionIndex), referenceSignature(actionIndex), 0,
                actionIndex);
    }

    // Kotlin name of the referenced MailboxViewModel function
    private static String referenceName(int actionIndex) {
        // Any index outside 4 to 25 falls through to the default, startReplyComposer. That default
        // matches case 3, whose argument is the replyAll boolean.
        switch (actionIndex) {
            case 4:
                return "unblockSender";
            case 5:
                return "moveSelected";
            case 6:
                return "snoozeSelected";
            case 7:
                return "requestSecureFile";
            case 8:
                return "toggleSelected";
            case 9:
                return "bulkMarkRead";
            case 10:
                return "bulkMove";
            case 11:
                return "openChatThread";
            case 12:
                return "setChatReplyTo";
            case 13:
                return "addChatAttachment";
            case 14:
                return "workspace";
            case 15:
                return "removeChatAttachment";
            case 16:
                return "retryOutboxItem";
            case 17:
                return "discardOutboxItem";
            case 18:
                return "folder";
            case 19:
                return "forgetAllOtherDevices";
            case 20:
                return "driveSyncNow";
            case 21:
                return "driveRestore";
            case 22:
                return "driveDisconnect";
            case 23:
                return "driveSetRealtime";
            case 24:
                return "search";
            case 25:
                return "openThread";
            default:
                return "startReplyComposer";
        }
    }

    // JVM signature of the referenced MailboxViewModel function
    private static String referenceSignature(int actionIndex) {
        // Each entry must describe the same function as the referenceName case with the same
        // index. For example, 6 pairs snoozeSelected with (J)V, meaning a single long argument and
        // no return value.
        switch (actionIndex) {
            case 4:
                return "unblockSender(Ljava/lang/String;)V";
            case 5:
                return "moveSelected(Ljava/lang/String;)V";
            case 6:
                return "snoozeSelected(J)V";
            case 7:
                return "requestSecureFile(Ljava/lang/String;)V";
            case 8:
                return "toggleSelected(Ljava/lang/String;)V";
            case 9:
                return "bulkMarkRead(Z)V";
            case 10:
                return "bulkMove(Ljava/lang/String;)V";
            case 11:
                return "openChatThread(Ljava/lang/String;)V";
            case 12:
                return "setChatReplyTo(Ljava/lang/String;)V";
            case 13:
                return "addChatAttachment(Landroid/net/Uri;)V";
            case 14:
                return "workspace(Lcom/ixvevio/mail/domain/MailWorkspace;)V";
            case 15:
                return "removeChatAttachment(Ljava/lang/String;)V";
            case 16:
                return "retryOutboxItem(Ljava/lang/String;)V";
            case 17:
                return "discardOutboxItem(Ljava/lang/String;)V";
            case 18:
                return "folder(Ljava/lang/String;)V";
            case 19:
                return "forgetAllOtherDevices(Lkotlin/jvm/functions/Function0;)V";
            case 20:
                return "driveSyncNow(Lkotlin/jvm/functions/Function0;)V";
            case 21:
                return "driveRestore(Lkotlin/jvm/functions/Function0;)V";
            case 22:
                return "driveDisconnect(Lkotlin/jvm/functions/Function0;)V";
            case 23:
                return "driveSetRealtime(Z)V";
            case 24:
                return "search(Ljava/lang/String;)V";
            case 25:
                return "openThread(Ljava/lang/String;)V";
            default:
                return "startReplyComposer(Z)V";
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Copied into a local once, so every branch below and the default's error message use the
        // same index.
        int actionIndex = this.actionIndex;
        // Every case that completes returns this same value; only the default case throws.
        xc3 unit = xc3.a;
        // Each case unboxes or casts obj to the type its action expects. A dispatcher given the
        // wrong argument type fails with ClassCastException before any state changes.
        switch (actionIndex) {
            case 2: {
                MailSyncState workspace = (MailSyncState) obj;
                // getClass() acts as a null check here: a null argument throws
                // NullPointerException before setMode runs. The same pattern guards the other
                // string, Uri and callback arguments below.
                workspace.getClass();
                ((MailboxViewModel) this.receiver).setMode(workspace);
                return unit;
            }
            case 3: {
                // Unboxing throws NullPointerException on a null argument. replyAll only matters
                // when the picked message was not sent by the user.
                boolean replyAll = (Boolean) obj;
                MailboxViewModel viewModel = (MailboxViewModel) this.receiver;
                MailSyncController client = viewModel.mailClient;
                MutableStateFlow uiState = viewModel.stateFlow;
                // Only the message that firstOrNull picks from the open thread is answered; when it
                // returns null, no draft is made.
                MailThread message = (MailThread) CollectionsKt.firstOrNull(((CalendarAccountData) uiState.getValue()).messages);
                if (message != null) {
                    String subject = message.subject;
                    Iterable recipients = message.recipients;
                    // The own address is trimmed and lower-cased once, so the comparisons below
                    // ignore spacing and case.
                    String ownAddress = StringsKt.trim(((CalendarAccountData) uiState.getValue()).accountEmail).toString()
                            .toLowerCase(Locale.ROOT);
                    ownAddress.getClass();
                    String sender = StringsKt.trim(message.from).toString();
                    ArrayList to = new ArrayList<>();
                    ArrayList cc = new ArrayList<>();
                    // For a received message, the sender becomes the first To entry. With
                    // replyAll, the other recipients are added too, except blanks, the own address
                    // and the sender again. Example: sender S, recipients [me, S, T] gives to =
                    // [S, T].
                    if (!message.sentByMe) {
                        if (!StringsKt.isBlank(sender)) {
                            to.add(sender);
                        }
                        if (replyAll) {
                            for (String recipient : (Iterable<String>) recipients) {
                                String trimmed = StringsKt.trim(recipient).toString();
                                Locale locale = Locale.ROOT;
                                String lowerRecipient = trimmed.toLowerCase(locale);
                                lowerRecipient.getClass();
                                if (!StringsKt.isBlank(lowerRecipient) && !lowerRecipient.equals(ownAddress)) {
                                    String lowerSender = sender.toLowerCase(locale);
                                    lowerSender.getClass();
                                    if (!lowerRecipient.equals(lowerSender)) {
                                        // The untrimmed original string is added. Only the
                                        // comparison uses the trimmed, lower-cased form.
                                        to.add(recipient);
                                    }
                                }
                            }
                        }
                    } else {
                        // For the user's own message, the reply goes back to its recipients minus
                        // the own address, whatever replyAll says; the sender is not added.
                        // Recipients are not checked for blanks in this branch.
                        for (String recipient : (Iterable<String>) recipients) {
                            String lowerRecipient = StringsKt.trim(recipient).toString().toLowerCase(Locale.ROOT);
                            lowerRecipient.getClass();
                            if (!lowerRecipient.equals(ownAddress)) {
                                to.add(recipient);
                            }
                        }
                    }
                    String lowerSubject = subject.toLowerCase(Locale.ROOT);
                    lowerSubject.getClass();
                    // Adds the prefix unless the subject already starts with re: in any case.
                    // "Lunch" becomes "Re: Lunch", while "RE: Lunch" stays as it is.
                    String replySubject = !StringsKt.startsWith(lowerSubject, "re:", false) ? "Re: ".concat(subject) : subject;
                    String draftId = EncoderConfig2.concat("draft_reply_", System.currentTimeMillis());
                    // distinct keeps the first of each exactly equal string, in order. Entries
                    // that differ only in case or surrounding spaces both stay. No branch adds to
                    // cc, so ccList is empty.
                    List toList = CollectionsKt.distinct(to);
                    List ccList = CollectionsKt.distinct(cc);
                    // The signature is included when compose.signatureEnabled is set, and also
                    // when that key is absent, because the fallback is true.
                    String body = HtmlSanitizer.sanitizeAndAppend("", client.getSignature(),
                            client.getMailbox().getBoolean("compose.signatureEnabled", true));
                    long currentTimeMillis = System.currentTimeMillis();
                    qk0 emptyList = qk0.g;
                    DraftEntry draftEntry = new DraftEntry(draftId, toList, ccList, emptyList, replySubject, "", body,
                            currentTimeMillis);
                    Object value;
                    // Retries until no other writer has replaced the state between the read and
                    // the write. Each retry rebuilds from the latest value, so a concurrent update
                    // is not lost.
                    while (!uiState.compareAndSet(value = uiState.getValue(),
                            CalendarAccountData.copy((CalendarAccountData) value, null, null, null, null, false, null, null, null,
                            null, null, null, false, null, null, null, null, null, null, null, 0, null, false, null,
                            draftEntry, emptyList, 0, 0, false, false, false, null, null, null, null, null, null,
                            false, false, null, null, null, null, null, null, null, null, 0L, false, false, false,
                            null, 0, 0, false, 0, 0, 0L, false, false, false, false, 0L, 0, null, null, null,
                            -100663297, -1, 63))) {}
                }
                return unit;
            }
            case 4: {
                String sender = (String) obj;
                sender.getClass();
                ((MailboxViewModel) this.receiver).unblockSender(sender);
                return unit;
            }
            case 5: {
                String target = (String) obj;
                target.getClass();
                ((MailboxViewModel) this.receiver).moveOpenThread(target);
                return unit;
            }
            case 6: {
                // The argument is a Number holding the snooze-until time. Nothing happens unless a
                // thread is currently selected.
                long snoozeUntil = ((Number) obj).longValue();
                MailboxViewModel viewModel = (MailboxViewModel) this.receiver;
                MutableStateFlow uiState = viewModel.stateFlow;
                String threadId = ((CalendarAccountData) uiState.getValue()).selectedThreadId;
                if (threadId != null) {
                    // Any earlier pending undo is settled first, because sendInFlight is
                    // overwritten on the next lines.
                    viewModel.commitPendingUndo();
                    // Records the thread's current folder, so the MoveUndo stored in sendInFlight
                    // knows where to put the thread back.
                    Map snapshot = Collections.singletonMap(threadId, viewModel.mailClient.folderOf(threadId));
                    viewModel.sendInFlight = new MoveUndo(Objects.requireNonNull(snapshot));
                    Object expected;
                    CalendarAccountData state;
                    ArrayList remaining;
                    // Each pass filters the latest threads list, dropping only the entry whose id
                    // equals threadId. It also sets the "Snoozed" message with an "Undo" label and
                    // passes selectedIds and threadId to zq3.e.
                    do {
                        Object value;
                        expected = value = uiState.getValue();
                        state = (CalendarAccountData) value;
                        Iterable threads = state.threads;
                        remaining = new ArrayList<>();
                        for (Object thread : threads) {
                            if (!Intrinsics.areEqual(((MailListItem) thread).id, threadId)) {
                                remaining.add(thread);
                            }
                        }
                    } while (!uiState.compareAndSet(expected,
                            CalendarAccountData.copy(state, null, null, null, null, false, null, null, null, null, remaining,
                            null, false, null, null, null, null, null, null, null, 0, null, false, null, null, null, 0,
                            0, false, false, false, null, "Snoozed", "Undo", null, null, null, false, false,
                            zq3.e(state.selectedIds, threadId), null, null, null, null, null, null, null, 0L, false,
                            false, false, null, 0, 0, false, 0, 0, 0L, false, false, false, false, 0L, 0, null, null,
                            null, -2049, -519, 63)));
                    // The state is updated before the snooze action is handed to runStoreAction.
                    viewModel.runStoreAction(new SnoozeThreadAction(viewModel, threadId, snoozeUntil));
                }
                return unit;
            }
            case 7: {
                String messageId = (String) obj;
                messageId.getClass();
                MailboxViewModel viewModel = (MailboxViewModel) this.receiver;
                MutableStateFlow uiState = viewModel.stateFlow;
                // Blank ids are ignored entirely. A null id has already thrown at the getClass()
                // check above.
                if (!StringsKt.isBlank(messageId)) {
                    List messages = ((CalendarAccountData) uiState.getValue()).messages;
                    // Skip when the file was already requested for this message
                    notRequested: {
                        // An empty message list skips the scan. Otherwise, finding the message
                        // with this id and a request time above zero returns at once, so a file
                        // already requested is not asked for again.
                        if (messages == null || !messages.isEmpty()) {
                            Iterator iterator = messages.iterator();
                            MailThread message;
                            do {
                                if (!iterator.hasNext()) {
                                    break notRequested;
                                }
                                message = (MailThread) iterator.next();
                            } while (!message.id.equals(messageId) || message.secureFileRequestedAt <= 0L);
                            return unit;
                        }
                    }
                    // add returns false for an id already in the set, so repeated taps in the same
                    // view model send only one request, even before the time is stored in the
                    // state.
                    if (viewModel.requestedSecureFiles.add(messageId)) {
                        long currentTimeMillis = System.currentTimeMillis();
                        Object expected;
                        CalendarAccountData state;
                        ArrayList updated;
                        // Copies the latest message list, replacing only the matching message with
                        // a copy stamped with the request time. That stamp is what the
                        // early-return check above looks at later.
                        do {
                            Object value;
                            expected = value = uiState.getValue();
                            state = (CalendarAccountData) value;
                            Iterable current = state.messages;
                            int capacity = CollectionsKt.collectionSizeOrDefault(current, 10);
                            updated = new ArrayList<>(capacity);
                            for (MailThread message : (Iterable<MailThread>) current) {
                                if (message.id.equals(messageId)) {
                                    message = MailThread.withSecureFileRequestedAt(message, currentTimeMillis);
                                }
                                updated.add(message);
                            }
                        } while (!uiState.compareAndSet(expected,
                                CalendarAccountData.copy(state, null, null, null, null, false, null, null, null, null, null,
                                null, false, updated, null, null, null, null, null, null, 0, null, false, null, null,
                                null, 0, 0, false, false, false, null,
                                "Secure file request sent \u2014 you'll get the file when they upload", null, null,
                                null, null, false, false, null, null, null, null, null, null, null, null, 0L, false,
                                false, false, null, 0, 0, false, 0, 0, 0L, false, false, false, false, 0L, 0, null,
                                null, null, -16385, -4, 63)));
                        // The selected thread is read after the update, and its messageCache entry
                        // is removed.
                        String threadId = ((CalendarAccountData) uiState.getValue()).selectedThreadId;
                        if (threadId != null) {
                            viewModel.messageCache.remove(threadId);
                        }
                        // The request itself runs in a task launched through kp4.a with
                        // MailFolderAction, after the state already shows the sent notice.
                        kp4.a(og4.a(viewModel), null, new MailFolderAction(viewModel, messageId, null, 2), 3);
                    }
                }
                return unit;
            }
            case 8: {
                String threadId = (String) obj;
                threadId.getClass();
                MailboxViewModel viewModel = (MailboxViewModel) this.receiver;
                viewModel.getClass();
                MutableStateFlow uiState = viewModel.stateFlow;
                Object expected;
                CalendarAccountData state;
                LinkedHashSet selection;
                // Each retry copies the latest selection into a LinkedHashSet, so insertion order
                // is kept. Toggling B in {A, B} gives {A}; toggling C gives {A, B, C}.
                do {
                    Object value;
                    expected = value = uiState.getValue();
                    state = (CalendarAccountData) value;
                    Iterable selected = (Iterable) state.selectedIds;
                    selected.getClass();
                    if (selected instanceof Collection) {
                        Collection collection = (Collection) selected;
                        selection = new LinkedHashSet<>(collection);
                    } else {
                        selection = new LinkedHashSet<>();
                        CollectionsKt.toCollection(selected, selection);
                    }
                    // add returns false when the id is already present, and that case is turned
                    // into a removal, so one call always flips membership.
                    if (!selection.add(threadId)) {
                        selection.remove(threadId);
                    }
                } while (!uiState.compareAndSet(expected,
                        CalendarAccountData.copy(state, null, null, null, null, false, null, null, null, null, null, null,
                        false, null, null, null, null, null, null, null, 0, null, false, null, null, null, 0, 0, false,
                        false, false, null, null, null, null, null, null, false, true, selection, null, null, null,
                        null, null, null, null, 0L, false, false, false, null, 0, 0, false, 0, 0, 0L, false, false,
                        false, false, 0L, 0, null, null, null, -1, -769, 63)));
                return unit;
            }
            case 9: {
                boolean markRead = (Boolean) obj;
                MailboxViewModel viewModel = (MailboxViewModel) this.receiver;
                MutableStateFlow uiState = viewModel.stateFlow;
                // The selected ids are copied once, before the loop. Retries of the update all
                // apply to this same list, even if the selection changes in between.
                List ids = CollectionsKt.toList((Iterable) ((CalendarAccountData) uiState.getValue()).selectedIds);
                if (!ids.isEmpty()) {
                    Object expected;
                    CalendarAccountData state;
                    ArrayList updated;
                    do {
                        Object value;
                        expected = value = uiState.getValue();
                        state = (CalendarAccountData) value;
                        String folder = state.folder;
                        Iterable threads = state.threads;
                        // In the unread folder, marking read removes the selected threads from the
                        // list. Everywhere else, the threads stay and only their unread count
                        // changes.
                        if (Intrinsics.areEqual(folder, "unread") && markRead) {
                            // Read threads leave the unread folder
                            updated = new ArrayList<>();
                            for (Object thread : threads) {
                                if (!ids.contains(((MailListItem) thread).id)) {
                                    updated.add(thread);
                                }
                            }
                        } else {
                            int capacity = CollectionsKt.collectionSizeOrDefault(threads, 10);
                            updated = new ArrayList<>(capacity);
                            for (MailListItem thread : (Iterable<MailListItem>) threads) {
                                if (ids.contains(thread.id)) {
                                    int unreadCount;
                                    // Marking read sets the count to 0. Marking unread keeps a
                                    // count above 1 and raises 0 or 1 to 1, so 0 becomes 1 and 3
                                    // stays 3.
                                    if (markRead) {
                                        unreadCount = 0;
                                    } else {
                                        unreadCount = thread.unread;
                                        if (1 >= unreadCount) {
                                            unreadCount = 1;
                                        }
                                    }
                                    thread = MailListItem.copy$default(thread, unreadCount, null, 4031);
                                }
                                updated.add(thread);
                            }
                        }
                    } while (!uiState.compareAndSet(expected,
                            CalendarAccountData.copy(state, null, null, null, null, false, null, null, null, null, updated,
                            null, false, null, null, null, null, null, null, null, 0, null, false, null, null, null, 0,
                            0, false, false, false, null, markRead ? "Marked read" : "Marked unread", null, null, null,
                            null, false, false, uk0.g, null, null, null, null, null, null, null, 0L, false, false,
                            false, null, 0, 0, false, 0, 0, 0L, false, false, false, false, 0L, 0, null, null, null,
                            -2049, -775, 63)));
                    // Clears any stored undo before the store action runs, so a MoveUndo left by
                    // an earlier snooze is dropped.
                    viewModel.sendInFlight = null;
                    // The store action gets the same id list that was applied to the state.
                    viewModel.runStoreAction(new BulkMarkReadAction(ids, viewModel, markRead));
                }
                return unit;
            }
            case 10: {
                String target = (String) obj;
                target.getClass();
                ((MailboxViewModel) this.receiver).moveSelected(target);
                return unit;
            }
            case 11: {
                String threadId = (String) obj;
                threadId.getClass();
                MailboxViewModel viewModel = (MailboxViewModel) this.receiver;
                viewModel.getClass();
                // Blank thread ids are ignored, so openChatThread is only called with real text.
                if (!StringsKt.isBlank(threadId)) {
                    viewModel.openChatThread(threadId);
                }
                return unit;
            }
            case 12: {
                String messageId = (String) obj;
                // There is no getClass() guard here: a null argument is allowed. Null and blank
                // both store null, and any other id is stored as given.
                MutableStateFlow uiState = ((MailboxViewModel) this.receiver).stateFlow;
                Object value;
                while (!uiState.compareAndSet(value = uiState.getValue(),
                        CalendarAccountData.copy((CalendarAccountData) value, null, null, null, null, false, null, null, null, null,
                        null, null, false, null, null, null, null, null, null, null, 0,
                        messageId != null && !StringsKt.isBlank(messageId) ? messageId : null, false, null, null, null, 0, 0,
                        false, false, false, null, null, null, null, null, null, false, false, null, null, null, null,
                        null, null, null, null, 0L, false, false, false, null, 0, 0, false, 0, 0, 0L, false, false,
                        false, false, 0L, 0, null, null, null, -4194305, -1, 63))) {}
                return unit;
            }
            case 13: {
                Uri uri = (Uri) obj;
                uri.getClass();
                MailboxViewModel viewModel = (MailboxViewModel) this.receiver;
                viewModel.getClass();
                // The attachment is handled in a task launched through kp4.a with
                // MailAttachmentAction; invoke returns before that work finishes.
                kp4.a(og4.a(viewModel), null, new MailAttachmentAction(viewModel, uri, null, 16), 3);
                return unit;
            }
            case 14: {
                MailSyncState workspace = (MailSyncState) obj;
                workspace.getClass();
                ((MailboxViewModel) this.receiver).setMode(workspace);
                return unit;
            }
            case 15: {
                String attachmentId = (String) obj;
                attachmentId.getClass();
                MailboxViewModel viewModel = (MailboxViewModel) this.receiver;
                viewModel.getClass();
                // The id is removed from pendingThreads first, then from the attachments shown in
                // the state, so the two stay in step.
                viewModel.pendingThreads.remove(attachmentId);
                MutableStateFlow uiState = viewModel.stateFlow;
                Object expected;
                CalendarAccountData state;
                ArrayList remaining;
                do {
                    Object value;
                    expected = value = uiState.getValue();
                    state = (CalendarAccountData) value;
                    Iterable attachments = state.chatPendingAttachments;
                    remaining = new ArrayList<>();
                    // Keeps every pending attachment whose id differs, so all entries with this id
                    // are removed, not just the first.
                    for (Object attachment : attachments) {
                        if (!((AttachmentRef) attachment).attachmentId.equals(attachmentId)) {
                            remaining.add(attachment);
                        }
                    }
                } while (!uiState.compareAndSet(expected,
                        CalendarAccountData.copy(state, null, null, null, null, false, null, null, null, null, null, null,
                        false, null, null, null, null, null, null, null, 0, null, false, remaining, null, null, 0, 0,
                        false, false, false, null, null, null, null, null, null, false, false, null, null, null, null,
                        null, null, null, null, 0L, false, false, false, null, 0, 0, false, 0, 0, 0L, false, false,
                        false, false, 0L, 0, null, null, null, -16777217, -1, 63)));
                return unit;
            }
            case 16: {
                String itemId = (String) obj;
                itemId.getClass();
                MailboxViewModel viewModel = (MailboxViewModel) this.receiver;
                viewModel.getClass();
                viewModel.retryOutboxItem(itemId);
                return unit;
            }
            case 17: {
                String itemId = (String) obj;
                itemId.getClass();
                MailboxViewModel viewModel = (MailboxViewModel) this.receiver;
                viewModel.getClass();
                viewModel.discardOutboxItem(itemId);
                return unit;
            }
            case 18: {
                String folder = (String) obj;
                folder.getClass();
                ((MailboxViewModel) this.receiver).openThread(folder);
                return unit;
            }
            case 19: {
                pu0 onDone = (pu0) obj;
                onDone.getClass();
                MailboxViewModel viewModel = (MailboxViewModel) this.receiver;
                viewModel.getClass();
                MutableStateFlow uiState = viewModel.stateFlow;
                Object expected;
                CalendarAccountData state;
                ArrayList remaining;
                do {
                    Object value;
                    expected = value = uiState.getValue();
                    state = (CalendarAccountData) value;
                    // Keeps only the devices flagged isCurrent and sets the "Other devices
                    // removed" message. The list shows the result before the background task runs.
                    Iterable devices = state.linkedDevices;
                    remaining = new ArrayList<>();
                    for (Object device : devices) {
                        if (((LinkedDevice) device).isCurrent) {
                            remaining.add(device);
                        }
                    }
                } while (!uiState.compareAndSet(expected,
                        CalendarAccountData.copy(state, null, null, null, null, false, null, null, null, null, null, null,
                        false, null, null, null, null, null, null, null, 0, null, false, null, null, null, 0, 0, false,
                        false, false, null, "Other devices removed from this phone", null, null, null, null, false,
                        false, null, null, null, null, null, null, null, remaining, 0L, false, false, false, null, 0,
                        0, false, 0, 0, 0L, false, false, false, false, 0L, 0, null, null, null, -1, -65539, 63)));
                // The given callback goes to runBusyAction as it is, together with a
                // MailboxSyncTask built with code 3.
                viewModel.runBusyAction(onDone, new MailboxSyncTask(viewModel, null, 3));
                return unit;
            }
            case 20: {
                Action onDone = (Action) obj;
                onDone.getClass();
                MailboxViewModel viewModel = (MailboxViewModel) this.receiver;
                viewModel.getClass();
                // Cases 20 to 22 share this shape. The caller's callback is wrapped in a
                // DriveSyncStep, and runBusyAction is given a background task; only the numeric
                // codes and task types differ.
                viewModel.runBusyAction(new DriveSyncStep(viewModel, onDone, 2), new MailboxSyncTask(viewModel, null, 1));
                return unit;
            }
            case 21: {
                Action onDone = (Action) obj;
                onDone.getClass();
                MailboxViewModel viewModel = (MailboxViewModel) this.receiver;
                viewModel.getClass();
                viewModel.runBusyAction(new DriveSyncStep(viewModel, onDone, 6), new MailboxSyncTask(viewModel, null, 0));
                return unit;
            }
            case 22: {
                Action onDone = (Action) obj;
                onDone.getClass();
                MailboxViewModel viewModel = (MailboxViewModel) this.receiver;
                viewModel.getClass();
                viewModel.runBusyAction(new DriveSyncStep(viewModel, onDone, 0), new MailboxRefreshTask(viewModel, null, 4));
                return unit;
            }
            case 23: {
                boolean realtime = (Boolean) obj;
                MailboxViewModel viewModel = (MailboxViewModel) this.receiver;
                Context context = viewModel.mailClient.context;
                // The realtime flag is written to the drive store before scheduling. Scheduling
                // happens only when the flag is turned on.
                DriveSync.getInstance(context).store.putBoolean("drive.realtime", realtime);
                if (realtime) {
                    DriveSync.getInstance(context).markPendingAndSchedule();
                }
                // Called whether the flag was turned on or off.
                viewModel.requestReload();
                return unit;
            }
            case 24: {
                String query = (String) obj;
                query.getClass();
                ((MailboxViewModel) this.receiver).setSearchQuery(query);
                return unit;
            }
            case 25: {
                String threadId = (String) obj;
                threadId.getClass();
                ((MailboxViewModel) this.receiver).selectThread(threadId);
                return unit;
            }
            case 26: {
                boolean enabled = (Boolean) obj;
                MainActivity activity = (MainActivity) this.receiver;
                BiometricPromptHelper biometricLock = activity.biometricLock;
                // Turning the lock off needs no authentication. It writes false to the preference,
                // drops both callbacks and sets both activity state holders to false.
                if (!enabled) {
                    if (biometricLock == null) {
                        // biometricLock is a late-initialized property, so use before it is
                        // assigned throws UninitializedPropertyAccessException instead of
                        // continuing with null.
                        Intrinsics.throwUninitializedPropertyAccessException("biometricLock");
                        throw null;
                    }
                    ((SharedPreferences) biometricLock.preferences).edit().putBoolean("biometric_lock_enabled", false).apply();
                    biometricLock.successCallback = null;
                    biometricLock.errorCallback = null;
                    l62 lockEnabledState = activity.biometricLockEnabled;
                    Boolean disabled = Boolean.FALSE;
                    lockEnabledState.setValue(disabled);
                    // The same Boolean.FALSE is stored in both the enabled and the locked state
                    // holders.
                    activity.biometricLocked.setValue(disabled);
                } else {
                    if (biometricLock == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("biometricLock");
                        throw null;
                    }
                    BiometricSuccessCallback onSuccess = new BiometricSuccessCallback(activity, 1);
                    BiometricErrorCallback onError = new BiometricErrorCallback(activity, 1);
                    // The check below runs against the activity that biometricLock holds, not the
                    // receiver directly.
                    MainActivity host = (MainActivity) biometricLock.activity;
                    di injector = new di(host);
                    // Only prompt when the device can authenticate
                    if (new xh(injector).e() == 0) {
                        // The onSuccess callback is wrapped in a TaskRunner together with
                        // biometricLock. This branch does not write the preference itself.
                        biometricLock.authenticate(new TaskRunner(6, biometricLock, onSuccess), onError);
                    } else {
                        // When the check fails, no prompt is shown and the error callback is
                        // called at once with setup guidance.
                        onError.invoke("Set up fingerprint or face unlock in Android settings first.");
                    }
                }
                return unit;
            }
            default:
                // Kinds 0, 1 and 27 on were Compose library roles merged into this class (pointer and
                // focus nodes, key input); the Compose stand-in does that work.
                throw new IllegalArgumentException("No action " + actionIndex);
        }
    }

    /**
     * Full constructor. i is the arity and i2 the flags passed to the superclass; i3 becomes
     * actionIndex.
     */
    public MailActionDispatcher(
            int i,
            Object obj,
            Class cls,
            String str,
            String str2,
            int i2,
            int i3) {
        // The superclass takes its arguments in a different order from this constructor: arity,
        // flags, class, receiver, name, then signature.
        super(i, i2, cls, obj, str, str2);
        // Assigned after super returns, and never changed afterwards.
        this.actionIndex = i3;
    }
}
