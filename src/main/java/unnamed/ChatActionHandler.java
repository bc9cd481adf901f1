/*
 * Performs chat actions for the mailbox view model as a two-argument callback, with the kind fixed
 * at construction. Kind 0 starts a chat from two ids by launching a ChatStartTask in the view
 * model's scope. Kind 1 sends the composer text: it reads the UI state, builds a queued local
 * message and a JSON list of attachment descriptors, appends the message to the state, clears the
 * descriptor cache and launches ChatSendCoroutine. Any other kind throws, and every throwable
 * leaves invoke unchanged.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class ChatActionHandler implements Function2 {
    public final int kind;

    public final MailboxViewModel viewModel;

    public ChatActionHandler(MailboxViewModel mailboxViewModel, int i) {
        this.kind = i;
        this.viewModel = mailboxViewModel;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object p0, Object p1) {
        try {
            int kind = this.kind;
            Unit unit = Unit.INSTANCE;
            switch (kind) {
                case 0: {
                    String messageId = (String) p0;
                    String messageId2 = (String) p1;
                    // getClass() serves as a null check: a null argument throws
                    // NullPointerException before anything is launched.
                    messageId.getClass();
                    messageId2.getClass();
                    MailboxViewModel mailboxViewModel = this.viewModel;
                    Coroutines.launch(ViewModelScopeProvider.scopeOf(mailboxViewModel), null, new ChatStartTask(mailboxViewModel, messageId, messageId2, null, 11), 3);
                    return unit;
                }
                case 1: {
                    String text = (String) p0;
                    Action action = (Action) p1;
                    text.getClass();
                    action.getClass();
                    MailboxViewModel mailboxViewModel = this.viewModel;
                    // Maps attachment ids to already-built JSON descriptors; any entry found here
                    // is sent as it is instead of being rebuilt.
                    ConcurrentHashMap concurrentHashMap = mailboxViewModel.pendingThreads;
                    MutableStateFlow stateFlow = mailboxViewModel.stateFlow;
                    CalendarAccountData mailUiState = (CalendarAccountData) stateFlow.getValue();
                    String threadId = mailUiState.selectedChatThreadId;
                    // With no thread selected, or with empty text and no attachments, the call
                    // only returns Unit; whitespace-only text counts as empty because it is
                    // trimmed first.
                    if (threadId != null) {
                        String string = StringsKt.trim(text).toString();
                        List pendingAtts = mailUiState.chatPendingAttachments;
                        if (string.length() != 0 || !pendingAtts.isEmpty()) {
                            String replyToId = mailUiState.chatReplyToId;
                            MailChatMessage replyTo = null;
                            if (replyToId != null) {
                                // The reply target is looked up by id in the loaded messages; if
                                // it is not found, the message goes out with an empty reply id and
                                // preview.
                                Iterator it = mailUiState.chatMessages.iterator();
                                while (it.hasNext()) {
                                    Object next = it.next();
                                    if (((MailChatMessage) next).id.equals(replyToId)) {
                                        replyTo = (MailChatMessage) next;
                                        break;
                                    }
                                }
                            }
                            // Id and timestamp come from two clock reads, so they can differ by a
                            // millisecond; the message starts as queued and outgoing.
                            String localId = EncoderConfig2.concat("local_", System.currentTimeMillis());
                            long currentTimeMillis = System.currentTimeMillis();
                            String replyId = replyTo != null ? replyTo.id : null;
                            String empty = "";
                            String replyIdValue = replyId == null ? "" : replyId;
                            String replyText = replyTo != null ? replyTo.text : null;
                            // The preview keeps at most the first 160 characters of the quoted
                            // text.
                            String replyPreview = StringsKt.take(replyText != null ? replyText : empty, 160);
                            boolean replyOutgoing = replyTo != null && replyTo.outgoing;
                            MailChatMessage mailChatMessage = new MailChatMessage(localId, threadId, string, true, "queued", currentTimeMillis, replyIdValue, replyPreview, replyOutgoing, pendingAtts, "", "");
                            JSONArray jSONArray = new JSONArray();
                            for (AttachmentRef attachmentRef : (List<AttachmentRef>) pendingAtts) {
                                String attachmentId = attachmentRef.attachmentId;
                                long size = attachmentRef.size;
                                JSONObject cached = (JSONObject) concurrentHashMap.get(attachmentId);
                                if (cached != null) {
                                    jSONArray.put(cached);
                                } else {
                                    JSONObject jSONObject = new JSONObject().put("id", attachmentRef.attachmentId).put("transferId", attachmentRef.transferId).put("name", attachmentRef.name).put("type", attachmentRef.type).put("size", size).put("hash", attachmentRef.hash).put("mode", attachmentRef.mode).put("chunkSize", 20480);
                                    // Chunks are size divided by 20480, rounded up: 50000 bytes
                                    // gives (50000 + 20479) / 20480 = 3; an empty file gives 0,
                                    // raised to 1 below.
                                    int totalChunks = (int) ((size + 20479L) / 20480L);
                                    if (totalChunks < 1) {
                                        totalChunks = 1;
                                    }
                                    jSONArray.put(jSONObject.put("totalChunks", totalChunks));
                                }
                            }
                            Object current;
                            CalendarAccountData currentState;
                            // Retries until compareAndSet succeeds, so a concurrent state change
                            // is not overwritten; the message is appended to the latest
                            // chatMessages, though its contents come from the earlier snapshot.
                            do {
                                current = stateFlow.getValue();
                                currentState = (CalendarAccountData) current;
                            } while (!stateFlow.compareAndSet(current, CalendarAccountData.copy(currentState, null, null, null, null, false, null, null, null, null, null, null, false, null, null, null, null, null, CollectionsKt.plus(currentState.chatMessages, mailChatMessage), null, 0, null, false, ChatTheme.DEFAULT, null, null, 0, 0, false, false, false, null, null, null, null, null, null, false, false, null, null, null, null, null, null, null, null, 0L, false, false, false, null, 0, 0, false, 0, 0, 0L, false, false, false, false, 0L, 0, null, null, null, -21495809, -1, 63)));
                            // Clears every cached descriptor, not only the ones used here, after
                            // they were copied into the JSON array.
                            concurrentHashMap.clear();
                            // The queued message is already in state when sending starts, so the
                            // UI shows it without waiting for the send.
                            Coroutines.launch(ViewModelScopeProvider.scopeOf(mailboxViewModel), null, new ChatSendCoroutine(mailboxViewModel, threadId, string, replyTo, jSONArray, action, null), 3);
                        }
                    }
                    return unit;
                }
                default:
                    // Kind 2 (delete, through MessageSendWorker) and kinds 3 on (reactions, requests, aliases) needed classes
                    // this tree does not show; nothing creates them. MainScreenContent uses kinds 0 and 1.
                    throw new IllegalArgumentException("No chat action " + kind);
            }
        } catch (Throwable thrown) {
            // rethrow always throws, so the outer throw is never reached but lets this path
            // compile; callers get the original throwable, not a wrapper.
            throw rethrow(thrown);
        }
    }

    // rethrows checked exceptions (e.g. from JSONObject.put) without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
