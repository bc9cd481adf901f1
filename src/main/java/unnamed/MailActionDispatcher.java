package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;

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

public final class MailActionDispatcher
        extends qv0
        implements ru0 {
    public final int actionIndex;

    public MailActionDispatcher(MailboxViewModel viewModel, int actionIndex) {
        // The first argument is 1 and the last is actionIndex; the name and signature must name
        // the same MailboxViewModel function as the case that actionIndex selects in invoke.
        this(1, viewModel, MailboxViewModel.class, referenceName(actionIndex), referenceSignature(actionIndex), 0,
                actionIndex);
    }

    // Kotlin name of the referenced MailboxViewModel function
    private static String referenceName(int actionIndex) {
        // Indices 0 to 3 and 26 and above all fall through to the default, so they report
        // startReplyComposer even where their receiver is not a MailboxViewModel.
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
        int actionIndex = this.actionIndex;
        boolean handled = false;
        xc3 unit = xc3.a;
        switch (actionIndex) {
            case 0: {
                // true hands off to b1; false launches one p per tracked interaction, then clears
                // the state and calls c1.
                boolean active = (Boolean) obj;
                r node = (r) this.receiver;
                xv1 interactions = node.K;
                if (active) {
                    node.b1();
                } else {
                    if (node.w != null) {
                        // Walk the occupied slots of the scatter set
                        Object[] elements = interactions.c_2;
                        long[] metadata = interactions.a;
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long slots = metadata[group];
                                // A group whose eight control bytes all have the high bit set
                                // holds no occupied slot, so it is skipped whole; that constant is
                                // 0x8080808080808080 read as a signed long.
                                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                    // Every group has eight slots except the last one, and
                                    // lastGroup is metadata.length - 2. Here (group - lastGroup)
                                    // is negative for earlier groups, so the shifted term is 0 and
                                    // the count is 8; at the last group it is 1, giving 7.
                                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        // A control byte below 128 (high bit clear) marks an
                                        // occupied slot; the loop shifts the word right by one
                                        // byte per slot, so the low byte is always the current
                                        // slot.
                                        if ((slots & 0xffL) < 128L) {
                                            // Slot index is group * 8 + slot; for example group 2,
                                            // slot 3 reads element 19.
                                            ib2 interaction = (ib2) elements[(group << 3) + slot];
                                            kp4.a(node.E0(), null, new p(node, interaction, null, 0), 3);
                                        }
                                        slots >>= 8;
                                    }
                                    // A short last group means the scan has reached the end, so
                                    // the outer loop stops here as well.
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                        // The current interaction is held apart from the set, so it gets its own
                        // launch after the set has been walked.
                        ib2 current = node.M;
                        if (current != null) {
                            kp4.a(node.E0(), null, new p(node, current, null, 1), 3);
                        }
                    }
                    // The set is cleared and the current interaction dropped even when node.w is
                    // null and nothing was launched.
                    interactions.a();
                    node.M = null;
                    node.c1();
                }
                return unit;
            }
            case 1: {
                Throwable error = (Throwable) obj;
                ((j71) this.receiver).m(error);
                return unit;
            }
            case 2: {
                MailSyncState workspace = (MailSyncState) obj;
                // Throws NullPointerException on a null workspace before it is forwarded.
                workspace.getClass();
                ((MailboxViewModel) this.receiver).setMode(workspace);
                return unit;
            }
            case 3: {
                boolean replyAll = (Boolean) obj;
                MailboxViewModel viewModel = (MailboxViewModel) this.receiver;
                MailSyncController client = viewModel.mailClient;
                MutableStateFlow uiState = viewModel.stateFlow;
                // Only the message that a00.w picks from the open thread is answered; when it
                // returns null, no draft is made.
                MailThread message = (MailThread) a00.w(((CalendarAccountData) uiState.getValue()).messages);
                if (message != null) {
                    String subject = message.subject;
                    Iterable recipients = message.recipients;
                    // The account address is trimmed and lower-cased once, so every recipient
                    // below is compared without regard to case or surrounding spaces.
                    String ownAddress = ax2.E(((CalendarAccountData) uiState.getValue()).accountEmail).toString()
                            .toLowerCase(Locale.ROOT);
                    ownAddress.getClass();
                    String sender = ax2.E(message.from).toString();
                    ArrayList to = new ArrayList<>();
                    ArrayList cc = new ArrayList<>();
                    // When replying to someone else, the sender goes first in To. Reply-all then
                    // adds every other recipient except this account and the sender, and
                    // recipients keep their original spelling.
                    if (!message.sentByMe) {
                        if (!ax2.s(sender)) {
                            to.add(sender);
                        }
                        if (replyAll) {
                            for (String recipient : (Iterable<String>) recipients) {
                                String trimmed = ax2.E(recipient).toString();
                                Locale locale = Locale.ROOT;
                                String lowerRecipient = trimmed.toLowerCase(locale);
                                lowerRecipient.getClass();
                                if (!ax2.s(lowerRecipient) && !lowerRecipient.equals(ownAddress)) {
                                    String lowerSender = sender.toLowerCase(locale);
                                    lowerSender.getClass();
                                    if (!lowerRecipient.equals(lowerSender)) {
                                        to.add(recipient);
                                    }
                                }
                            }
                        }
                    } else {
                        // When replying to one's own message, every recipient except this account
                        // is kept, whatever replyAll says.
                        for (String recipient : (Iterable<String>) recipients) {
                            String lowerRecipient = ax2.E(recipient).toString().toLowerCase(Locale.ROOT);
                            lowerRecipient.getClass();
                            if (!lowerRecipient.equals(ownAddress)) {
                                to.add(recipient);
                            }
                        }
                    }
                    String lowerSubject = subject.toLowerCase(Locale.ROOT);
                    lowerSubject.getClass();
                    // The subject is checked in lower case, so "RE: x" and "re: x" stay as they
                    // are, and "x" becomes "Re: x".
                    String replySubject = !hx2.i(lowerSubject, "re:", false) ? "Re: ".concat(subject) : subject;
                    // The draft id carries the current time in milliseconds, so two replies
                    // started in the same millisecond get the same id.
                    String draftId = EncoderConfig2.concat("draft_reply_", System.currentTimeMillis());
                    List toList = a00.n(to);
                    List ccList = a00.n(cc);
                    // The body begins empty, with the signature appended only when
                    // compose.signatureEnabled is set; that setting defaults to true.
                    String body = HtmlSanitizer.sanitizeAndAppend("", client.getSignature(),
                            client.getMailbox().getBoolean("compose.signatureEnabled", true));
                    long currentTimeMillis = System.currentTimeMillis();
                    qk0 emptyList = qk0.g;
                    DraftEntry draftEntry = new DraftEntry(draftId, toList, ccList, emptyList, replySubject, "", body,
                            currentTimeMillis);
                    Object value;
                    // This retries the compare-and-set until no other writer has changed the state
                    // in between, then installs the new reply draft.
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
                long snoozeUntil = ((Number) obj).longValue();
                MailboxViewModel viewModel = (MailboxViewModel) this.receiver;
                MutableStateFlow uiState = viewModel.stateFlow;
                String threadId = ((CalendarAccountData) uiState.getValue()).selectedThreadId;
                // Nothing happens when no thread is selected.
                if (threadId != null) {
                    // Any pending undo is committed before its snapshot is replaced, so only this
                    // snooze can be undone.
                    viewModel.commitPendingUndo();
                    Map snapshot = Collections.singletonMap(threadId, viewModel.mailClient.snapshotThread(threadId));
                    viewModel.undoSnapshot = new UndoSnapshot(Objects.requireNonNull(snapshot));
                    Object expected;
                    CalendarAccountData state;
                    ArrayList remaining;
                    // The thread list is rebuilt from the latest value on each retry, so a
                    // concurrent change is never overwritten with stale data.
                    do {
                        Object value;
                        expected = value = uiState.getValue();
                        state = (CalendarAccountData) value;
                        Iterable threads = state.threads;
                        remaining = new ArrayList<>();
                        for (Object thread : threads) {
                            if (!q61.a(((MailListItem) thread).id, threadId)) {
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
                    // The state is updated before the snooze action is handed to saveDraft.
                    viewModel.saveDraft(new MailSnoozeAction(viewModel, threadId, snoozeUntil));
                }
                return unit;
            }
            case 7: {
                String messageId = (String) obj;
                messageId.getClass();
                MailboxViewModel viewModel = (MailboxViewModel) this.receiver;
                MutableStateFlow uiState = viewModel.stateFlow;
                // A blank message id does nothing.
                if (!ax2.s(messageId)) {
                    List messages = ((CalendarAccountData) uiState.getValue()).messages;
                    // Skip when the file was already requested for this message
                    notRequested: {
                        // Returns early when the matching message already has a request time above
                        // zero.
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
                    // add returns false for an id already requested in this view model, so a
                    // repeated tap sends nothing.
                    if (viewModel.requestedSecureFiles.add(messageId)) {
                        long currentTimeMillis = System.currentTimeMillis();
                        Object expected;
                        CalendarAccountData state;
                        ArrayList updated;
                        do {
                            Object value;
                            expected = value = uiState.getValue();
                            state = (CalendarAccountData) value;
                            Iterable current = state.messages;
                            // The list is sized from the source's element count, with 10 used when
                            // the size is not known.
                            int capacity = b00.d(current, 10);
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
                        // The cached messages of the selected thread are dropped, so the next load
                        // shows the new request time.
                        String threadId = ((CalendarAccountData) uiState.getValue()).selectedThreadId;
                        if (threadId != null) {
                            viewModel.messageCache.remove(threadId);
                        }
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
                        a00.D(selected, selection);
                    }
                    // A second add of the same id toggles it off. LinkedHashSet keeps the
                    // selection in its original order.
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
                // The selection is copied once, before the loop, so every retry marks the same
                // ids.
                List ids = a00.E((Iterable) ((CalendarAccountData) uiState.getValue()).selectedIds);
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
                        // Marking read in the "unread" folder removes the threads from view
                        // instead of updating them.
                        if (q61.a(folder, "unread") && markRead) {
                            // Read threads leave the unread folder
                            updated = new ArrayList<>();
                            for (Object thread : threads) {
                                if (!ids.contains(((MailListItem) thread).id)) {
                                    updated.add(thread);
                                }
                            }
                        } else {
                            int capacity = b00.d(threads, 10);
                            updated = new ArrayList<>(capacity);
                            for (MailListItem thread : (Iterable<MailListItem>) threads) {
                                if (ids.contains(thread.id)) {
                                    int unreadCount;
                                    if (markRead) {
                                        unreadCount = 0;
                                    } else {
                                        unreadCount = thread.unread;
                                        // Marking unread leaves at least one unread; a count of 0
                                        // or 1 becomes 1, and larger counts are kept.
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
                    // A bulk mark cannot be undone, so the old snapshot is dropped.
                    viewModel.undoSnapshot = null;
                    viewModel.saveDraft(new BulkMarkReadAction(ids, viewModel, markRead));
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
                // A blank thread id opens nothing.
                if (!ax2.s(threadId)) {
                    viewModel.openChatThread(threadId);
                }
                return unit;
            }
            case 12: {
                String messageId = (String) obj;
                MutableStateFlow uiState = ((MailboxViewModel) this.receiver).stateFlow;
                Object value;
                // A null or blank id clears the chat reply target.
                while (!uiState.compareAndSet(value = uiState.getValue(),
                        CalendarAccountData.copy((CalendarAccountData) value, null, null, null, null, false, null, null, null, null,
                        null, null, false, null, null, null, null, null, null, null, 0,
                        messageId != null && !ax2.s(messageId) ? messageId : null, false, null, null, null, 0, 0,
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
                // The attachment is removed from the pending map before the visible list is
                // filtered.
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
                    for (Object attachment : attachments) {
                        if (!((ChatAttachment) attachment).id.equals(attachmentId)) {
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
                    Iterable devices = state.linkedDevices;
                    remaining = new ArrayList<>();
                    for (Object device : devices) {
                        // Only the current device is kept locally; the removal of the others is
                        // then launched with onDone as the callback.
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
                viewModel.runBusyAction(onDone, new MailboxSyncTask(viewModel, null, 3));
                return unit;
            }
            case 20: {
                pu0 onDone = (pu0) obj;
                onDone.getClass();
                MailboxViewModel viewModel = (MailboxViewModel) this.receiver;
                viewModel.getClass();
                viewModel.runBusyAction(new DriveCallback(viewModel, onDone, 2), new MailboxSyncTask(viewModel, null, 1));
                return unit;
            }
            case 21: {
                pu0 onDone = (pu0) obj;
                onDone.getClass();
                MailboxViewModel viewModel = (MailboxViewModel) this.receiver;
                viewModel.getClass();
                viewModel.runBusyAction(new DriveCallback(viewModel, onDone, 6), new MailboxSyncTask(viewModel, null, 0));
                return unit;
            }
            case 22: {
                pu0 onDone = (pu0) obj;
                onDone.getClass();
                MailboxViewModel viewModel = (MailboxViewModel) this.receiver;
                viewModel.getClass();
                viewModel.runBusyAction(new DriveCallback(viewModel, onDone, 0), new MailboxRefreshTask(viewModel, null, 4));
                return unit;
            }
            case 23: {
                boolean realtime = (Boolean) obj;
                MailboxViewModel viewModel = (MailboxViewModel) this.receiver;
                Context context = viewModel.mailClient.context;
                // The setting is stored first. Turning it on starts sync at once; turning it off
                // only stores false, and status is refreshed either way.
                DriveSync.getInstance(context).store.putBoolean("drive.realtime", realtime);
                if (realtime) {
                    DriveSync.getInstance(context).markPendingAndSchedule();
                }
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
                // Turning the lock off clears the stored flag and any pending prompt, then unlocks
                // the app. A null biometricLock throws here.
                if (!enabled) {
                    if (biometricLock == null) {
                        q61.g("biometricLock");
                        throw null;
                    }
                    ((SharedPreferences) biometricLock.preferences).edit().putBoolean("biometric_lock_enabled", false).apply();
                    biometricLock.successCallback = null;
                    biometricLock.errorCallback = null;
                    l62 lockEnabledState = activity.biometricLockEnabled;
                    Boolean disabled = Boolean.FALSE;
                    lockEnabledState.setValue(disabled);
                    activity.biometricLocked.setValue(disabled);
                } else {
                    if (biometricLock == null) {
                        q61.g("biometricLock");
                        throw null;
                    }
                    BiometricSuccessCallback onSuccess = new BiometricSuccessCallback(activity, 1);
                    BiometricErrorCallback onError = new BiometricErrorCallback(activity, 1);
                    MainActivity host = (MainActivity) biometricLock.activity;
                    di injector = new di(host);
                    // Only prompt when the device can authenticate
                    if (new xh(injector).e() == 0) {
                        biometricLock.authenticate(new TaskRunner(6, biometricLock, onSuccess), onError);
                    } else {
                        onError.invoke("Set up fingerprint or face unlock in Android settings first.");
                    }
                }
                return unit;
            }
            case 27: {
                long position = ((k12) obj).a;
                v13 node = (v13) this.receiver;
                node.getClass();
                // Nothing is launched when the lookup finds no value for this node.
                a23 local = (a23) cv4.a(node, b23.a);
                if (local != null) {
                    u13 callback = new u13(node, position);
                    kp4.a(node.E0(), null, new m(node, position, local, callback, null), 3);
                }
                return unit;
            }
            case 28: {
                ru0 callback = (ru0) obj;
                ((o13) this.receiver).b.a(callback);
                return unit;
            }
            default: {
                KeyEvent keyEvent = ((j81) obj).a;
                y23 input = (y23) this.receiver;
                x43 inputState = input.f;
                boolean editable = input.d;
                i10 command;
                // Only key-down events (action 0) for printable characters are turned into text.
                if (keyEvent.getAction() == 0 && !Character.isISOControl(keyEvent.getUnicodeChar())) {
                    ea0 deadKeys = input.i;
                    deadKeys.getClass();
                    int unicodeChar = keyEvent.getUnicodeChar();
                    Integer codePoint;
                    // Combine a pending dead key with the typed character
                    if ((0x80000000 & unicodeChar) != 0) {
                        deadKeys.a = unicodeChar & 0x7fffffff;
                        codePoint = null;
                    } else {
                        Integer pendingDeadChar = deadKeys.a;
                        if (pendingDeadChar != null) {
                            deadKeys.a = null;
                            // getDeadChar returns 0 when the two cannot combine; the typed
                            // character is then used alone, and the pending dead key is dropped
                            // either way.
                            int deadChar = KeyCharacterMap.getDeadChar(pendingDeadChar, unicodeChar);
                            Integer combined = deadChar;
                            if (deadChar == 0) {
                                combined = null;
                            }
                            codePoint = combined != null ? combined.intValue() : unicodeChar;
                        } else {
                            codePoint = unicodeChar;
                        }
                    }
                    if (codePoint != null) {
                        int intValue = codePoint;
                        String text = new StringBuilder().appendCodePoint(intValue).toString();
                        command = new i10(text, 1);
                    } else {
                        command = null;
                    }
                } else {
                    command = null;
                }
                if (command != null) {
                    // Text is only inserted when editable, but the text path never falls through
                    // to key commands.
                    if (editable) {
                        input.a(b00.g(command));
                        inputState.a = null;
                        handled = true;
                    }
                } else if (b25.b(keyEvent) == 2) {
                    i81 keyCommand = wu3.a.d(keyEvent);
                    // A command whose g flag is set needs an editable field; otherwise it is
                    // ignored and the event stays unhandled.
                    if (keyCommand != null && (!keyCommand.g || editable)) {
                        zf2 consumed = new zf2();
                        consumed.g = true;
                        rc action = new rc(keyCommand, input, consumed, 23);
                        y33 value = input.c;
                        n12 offsetMapping = input.g;
                        o43 layout = input.a.d();
                        c33 editor = new c33(value, offsetMapping, layout, inputState);
                        action.invoke(editor);
                        boolean sameSelection = y43.b(editor.f, value.b);
                        ke text = editor.g;
                        // The new value is published only when the selection or the text actually
                        // changed.
                        if (!sameSelection || !q61.a(text, value.a)) {
                            input.j.invoke(y33.a(value, text, editor.f, 4));
                        }
                        input.h.e = true;
                        handled = consumed.g;
                    }
                }
                return handled;
            }
        }
    }

    public MailActionDispatcher(
            int i,
            Object obj,
            Class cls,
            String str,
            String str2,
            int i2,
            int i3) {
        // The super argument order differs from this constructor's; i2 goes second and i3 is kept
        // as actionIndex.
        super(i, i2, cls, obj, str, str2);
        this.actionIndex = i3;
    }
}
