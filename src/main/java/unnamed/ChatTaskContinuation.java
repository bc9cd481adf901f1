/*
 * Packs seven coroutine task bodies into one class, picked by kind. invoke first asks l for a
 * fresh instance bound to the new continuation. For kinds 0, 4 and 5 that instance also receives
 * the scope passed to invoke as its first field, while the other kinds keep their captured first
 * value. invoke then runs n with Unit, which checks the prior result and does the kind's work on
 * the captured fields: two SendDraftCoroutine tasks, a sign-in flag, group-chat creation, error
 * reporting, folder counts, loading a thread's messages, or moving threads to a folder. Any
 * throwable leaving n is rethrown without checked-exception wrapping.
 */
package unnamed;

import android.content.Intent;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ChatTaskContinuation extends hz2 implements Function2 {
    /**
     * Chooses the branch in invoke, l and n; l keeps kinds 0 to 5 and maps any other value to 6.
     */
    public final int kind;
    public final Object second;
    public final Object third;
    /**
     * Mutable because l sets it after construction for kinds 0, 4 and 5, where it holds the
     * CoroutineScope; the other kinds capture a plain value here.
     */
    public Object first;

    /**
     * Three-value form, used by l for the kinds whose first field is captured up front (1, 2, 3
     * and 6).
     */
    public ChatTaskContinuation(Object first, Object second, Object third, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Kinds 0, 2 and 4 return what n produced (the kp4.a result, the new thread JSON, the
        // folder counts); every other kind returns Unit regardless.
        switch(this.kind) {
            case 0:
                return ((ChatTaskContinuation)this.l(((Continuation)continuation), ((CoroutineScope)scope))).n(Unit.INSTANCE);
            case 1:
                ((ChatTaskContinuation)this.l(((Continuation)continuation), ((CoroutineScope)scope))).n(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                return ((ChatTaskContinuation)this.l(((Continuation)continuation), ((CoroutineScope)scope))).n(Unit.INSTANCE);
            case 3:
                ((ChatTaskContinuation)this.l(((Continuation)continuation), ((CoroutineScope)scope))).n(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                return ((ChatTaskContinuation)this.l(((Continuation)continuation), ((CoroutineScope)scope))).n(Unit.INSTANCE);
            case 5:
                ((ChatTaskContinuation)this.l(((Continuation)continuation), ((CoroutineScope)scope))).n(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((ChatTaskContinuation)this.l(((Continuation)continuation), ((CoroutineScope)scope))).n(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    /**
     * Returns a new instance of the same kind bound to continuation; the value argument is stored
     * only for kinds 0, 4 and 5.
     */
    @Override
    public final Continuation l(Continuation continuation, Object value) {
        switch(this.kind) {
            case 0:
                ChatTaskContinuation threadTask = new ChatTaskContinuation(((MailThread)this.second), ((MailFolder)this.third), continuation, 0);
                threadTask.first = value;
                return threadTask;
            case 1:
                return new ChatTaskContinuation(((Intent)this.first), ((rw1)this.second), ((rw1)this.third), continuation, 1);
            case 2:
                return new ChatTaskContinuation(((MailSyncController)this.first), ((String)this.second), ((List)this.third), continuation, 2);
            case 3:
                return new ChatTaskContinuation(((MailboxViewModel)this.first), ((Throwable)this.second), ((String)this.third), continuation, 3);
            case 4:
                ChatTaskContinuation countsTask = new ChatTaskContinuation(((MailboxViewModel)this.second), ((ArrayList)this.third), continuation, 4);
                countsTask.first = value;
                return countsTask;
            case 5:
                ChatTaskContinuation messagesTask = new ChatTaskContinuation(((MailboxViewModel)this.second), ((String)this.third), continuation, 5);
                messagesTask.first = value;
                return messagesTask;
            default:
                return new ChatTaskContinuation(((List)this.first), ((MailboxViewModel)this.second), ((String)this.third), continuation, 6);
        }
    }

    @Override
    public final Object n(Object result) {
        // Wrapping every branch lets checked exceptions from JSONObject.put and getString escape
        // through sneakyThrow.
        try {
            switch(this.kind) {
                case 0: {
                    ResultChecks.throwOnFailure(result);
                    CoroutineScope scope = (CoroutineScope)this.first;
                    MailThread thread = (MailThread)this.second;
                    MailFolder folder = (MailFolder)this.third;
                    // Both SendDraftCoroutine instances go to kp4.a with the same scope, thread
                    // and folder and differ only in their fourth argument; only the second call's
                    // result is returned.
                    kp4.a(scope, null, new SendDraftCoroutine(thread, folder, null, 1), 1);
                    return kp4.a(scope, null, new SendDraftCoroutine(thread, folder, null, 2), 1);
                }
                case 1: {
                    ResultChecks.throwOnFailure(result);
                    // Nothing happens unless an Intent was captured and the value held by the rw1
                    // in second reports signedIn; only then is the rw1 in third set to true.
                    if(((Intent)this.first) != null && ((CalendarAccountData)((rw1)this.second).getValue()).signedIn) {
                        MailboxKt.setFlag(((rw1)this.third), true);
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    ResultChecks.throwOnFailure(result);
                    MailSyncManager manager = ((MailSyncController)this.first).getStore();
                    String groupName = (String)this.second;
                    List contacts = (List)this.third;
                    // Holding the manager's monitor keeps the whole creation, from the account
                    // read to sync-event queueing, from interleaving with other code synchronized
                    // on the same manager.
                    synchronized(manager) {
                        JSONObject account = manager.currentAccount();
                        String selfAddress = account.optString("address", "").trim().toLowerCase(Locale.US);
                        String selfName = MailSyncManager.prefix(80, account.optString("displayName"));
                        // An empty normalized own address means there is no account, so creation
                        // stops before anything is stored.
                        if(selfAddress.isEmpty()) {
                            throw new IllegalStateException("Sign in first.");
                        }
                        String title = MailSyncManager.prefix(80, groupName);
                        if(title.isEmpty()) {
                            throw new IllegalArgumentException("Name the group.");
                        }
                        if(contacts == null) {
                            throw new IllegalArgumentException("Pick at least two contacts.");
                        }
                        // Ordered map from normalized member address to display name; insertion
                        // order becomes member order in the thread, and the keys de-duplicate.
                        LinkedHashMap members = new LinkedHashMap();
                        for(String entry: (List<String>)contacts) {
                            String contact = entry == null ? "" : entry.trim().toLowerCase(Locale.US);
                            if(!contact.isEmpty() && !contact.equals(selfAddress) && !members.containsKey(contact)) {
                                JSONObject recipient = manager.requireMeshRecipient(contact);
                                String name = MailSyncManager.prefix(80, recipient.optString("displayName"));
                                if(name.isEmpty()) {
                                    name = contact.contains("@") ? contact.substring(0, contact.indexOf(0x40)) : contact;
                                }
                                // Keyed by the recipient record's address when present, else by
                                // the typed contact, normalized the same way.
                                members.put(String.valueOf(recipient.optString("address", contact)).trim().toLowerCase(Locale.US), name);
                            }
                        }
                        // The creator is not in the map, so 2 to 14 other members give a group of
                        // 3 to 15 people, as the error messages state.
                        if(members.size() < 2) {
                            throw new IllegalArgumentException("A group needs you plus at least two Larkvale network contacts.");
                        }
                        if(members.size() > 14) {
                            throw new IllegalArgumentException("Groups support up to 15 people including you.");
                        }
                        long now = System.currentTimeMillis();
                        String groupId = "grp_" + SecureMailCrypto.randomToken(18);
                        JSONArray memberArray = new JSONArray();
                        String localPart = selfAddress.split("@")[0];
                        JSONObject admin = new JSONObject().put("address", selfAddress);
                        memberArray.put(admin.put("name", (selfName.isEmpty() ? localPart : selfName)).put("role", "admin").put("joinedAt", now));
                        for(Object entry: members.entrySet()) {
                            memberArray.put(new JSONObject().put("address", ((Map.Entry)entry).getKey()).put("name", ((Map.Entry)entry).getValue()).put("role", "member").put("joinedAt", now));
                        }
                        // A group thread uses its group id as thread id, leaves peerAddress empty,
                        // puts the title in peerName and starts memberEpoch at 1.
                        JSONObject thread = new JSONObject().put("id", groupId).put("kind", "group").put("groupId", groupId).put("peerAddress", "").put("peerName", title).put("members", memberArray).put("memberEpoch", 1).put("lastPreview", "Group created").put("unread", 0).put("selfNote", false).put("createdAt", now).put("updatedAt", now);
                        // The thread is saved before the announcement message, so it is stored
                        // before any message refers to it; it is saved again once lastPreview
                        // switches to the announcement text.
                        manager.store.saveThread(thread);
                        String creatorName = selfName.isEmpty() ? localPart : selfName;
                        String text = creatorName + " created \u201c" + title + "\u201d";
                        // The local copy starts as outgoing with status queued; the status is
                        // rewritten after delivery.
                        JSONObject message = new JSONObject().put("v", 2).put("id", "chatmsg_" + SecureMailCrypto.randomToken(16)).put("threadId", groupId).put("groupId", groupId).put("text", text).put("outgoing", true).put("status", "queued").put("createdAt", now).put("updatedAt", now).put("senderAddress", selfAddress).put("senderName", selfName).put("system", true).put("attachments", new JSONArray());
                        manager.store.saveMessage(message);
                        thread.put("lastPreview", text).put("updatedAt", now);
                        manager.store.saveThread(thread);
                        // Any failure in delivery is swallowed, so the thread is still returned
                        // and the sync event still queued; if the failure comes before the status
                        // update, the stored message stays queued.
                        try {
                            // The wire copy shares the id but leaves out the local-only outgoing,
                            // status and updatedAt fields.
                            JSONObject payloadMessage = new JSONObject().put("v", 2).put("id", message.getString("id")).put("threadId", groupId).put("groupId", groupId).put("text", text).put("createdAt", now).put("senderAddress", selfAddress).put("senderName", selfName).put("system", true).put("attachments", new JSONArray());
                            JSONObject groupPayload = MailSyncManager.buildGroupPayload(thread);
                            int sentCount = 0;
                            for(String address: (Set<String>)members.keySet()) {
                                try {
                                    JSONObject recipient = manager.requireMeshRecipient(address);
                                    JSONObject body = new JSONObject().put("message", payloadMessage);
                                    if(groupPayload != null) {
                                        body.put("group", groupPayload);
                                    }
                                    // Sealed separately for each member, with the group id and the
                                    // mail-chat-message type, since each recipient record differs.
                                    JSONObject sealed = SecureMailCrypto.sealMail(account, recipient, groupId, "mail-chat-message", body);
                                    try {
                                        manager.apiClient.send(sealed);
                                    }
                                    catch(Exception sendError) {
                                        // Direct delivery failed; keep the packet for a later retry.
                                        manager.queueOutgoingPacket(message.getString("id"), address, sealed);
                                    }
                                    // A member counts once it is sent directly or queued for
                                    // retry; a failure in lookup, sealing or queueing skips the
                                    // increment without stopping the loop.
                                    ++sentCount;
                                }
                                catch(Exception ignored) {
                                }
                            }
                            // One counted member is enough for sent: with three members where only
                            // one is counted, the status is sent; with none counted, it is failed.
                            message.put("status", (sentCount > 0 ? "sent" : "failed")).put("updatedAt", System.currentTimeMillis());
                            manager.store.saveMessage(message);
                        }
                        catch(Exception ignored) {
                        }
                        // Runs outside the delivery try, so it is queued whether or not delivery
                        // succeeded, carrying the message and the thread.
                        manager.queueSyncEvent("mail-sync-chat-message", new JSONObject().put("message", message).put("thread", thread), null);
                        manager.executor.execute(new PairingWorker(manager, 7));
                        // This thread JSON is what invoke returns for kind 2.
                        return thread;
                    }
                }
                case 3: {
                    ResultChecks.throwOnFailure(result);
                    MailboxViewModel viewModel = (MailboxViewModel)this.first;
                    Throwable error = (Throwable)this.second;
                    viewModel.reportError(error);
                    String threadId = (String)this.third;
                    // Update is emitted only for a non-null thread id that isBlank rejects.
                    if(threadId != null && !StringsKt.isBlank(threadId)) {
                        viewModel.emitUpdate();
                    }
                    return Unit.INSTANCE;
                }
                case 4: {
                    CoroutineScope scope = (CoroutineScope)this.first;
                    ResultChecks.throwOnFailure(result);
                    MailboxViewModel viewModel = (MailboxViewModel)this.second;
                    ArrayList folders = (ArrayList)this.third;
                    Object counts;
                    try {
                        // A throwable from the count lookup is wrapped in xh2 and then replaced by
                        // the counts already in the state flow, so a failure yields the previous
                        // counts instead of an exception.
                        counts = viewModel.mailClient.getFolderCounts(folders);
                    }
                    catch(Throwable error) {
                        counts = new xh2(error);
                    }
                    Map fallback = viewModel.stateFlow.getValue().folderCounts;
                    return counts instanceof xh2 ? fallback : counts;
                }
                case 5: {
                    CoroutineScope scope = (CoroutineScope)this.first;
                    ResultChecks.throwOnFailure(result);
                    MailboxViewModel viewModel = (MailboxViewModel)this.second;
                    String threadId = (String)this.third;
                    try {
                        MailSyncController controller = viewModel.mailClient;
                        MutableStateFlow stateFlow = viewModel.stateFlow;
                        // These getClass calls throw NullPointerException for a null controller or
                        // thread id, which the catch below absorbs.
                        controller.getClass();
                        threadId.getClass();
                        ArrayList rows = controller.getMailbox().messagesFor(threadId);
                        // Capacity comes from collectionSizeOrDefault with default 10, sized from the row list.
                        ArrayList messages = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rows, 10));
                        int size = rows.size();
                        int index = 0;
                        while(index < size) {
                            Object row = rows.get(index);
                            index++;
                            messages.add(MailJson.parseOutgoingMessage((JSONObject)row));
                        }
                        // Messages are cached per thread id in smartLabels whether or not that
                        // thread is on screen.
                        viewModel.smartLabels.put(threadId, messages);
                        // The message list goes into the state only if the state still has this
                        // thread selected.
                        if(Intrinsics.areEqual(((CalendarAccountData)stateFlow.getValue()).selectedThreadId, threadId)) {
                            Object value;
                            // Read, copy and compareAndSet repeat until no other update slips in
                            // between, so concurrent changes to the state are not lost.
                            do {
                                value = stateFlow.getValue();
                            }
                            while(!stateFlow.compareAndSet(value, CalendarAccountData.copy(((CalendarAccountData)value), null, null, null, null, false, null, null, null, null, null, null, false, messages, null, null, null, null, null, null, 0, null, false, null, null, null, 0, 0, false, false, false, null, null, null, null, null, null, false, false, null, null, null, null, null, null, null, null, 0L, false, false, false, null, 0, 0, false, 0, 0, 0L, false, false, false, false, 0L, 0, null, null, null, 0xFFFFBFFF, 0xFFFFFFFF, 0x3F)));
                        }
                        // Errors anywhere in loading, caching or prefetching are discarded, and
                        // the task still returns Unit.
                        viewModel.prefetchNeighbours(threadId);
                    }
                    catch(Throwable ignored) {
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    ResultChecks.throwOnFailure(result);
                    Iterable threadIds = (List)this.first;
                    MailboxViewModel viewModel = (MailboxViewModel)this.second;
                    String folder = (String)this.third;
                    // Each id is moved, the outbox is flushed with errors ignored, and sync is
                    // restarted, so restartSync runs once per id; an empty list does nothing.
                    for(String threadId: (Iterable<String>)threadIds) {
                        MailSyncController controller = viewModel.mailClient;
                        controller.getClass();
                        // A null id throws here, outside any catch, ending the loop and leaving
                        // the later ids unmoved.
                        threadId.getClass();
                        controller.getStore().setThreadFolder(threadId, folder);
                        try {
                            controller.getStore().flushOutbox();
                        }
                        catch(Throwable ignored) {
                        }
                        controller.restartSync();
                    }
                    return Unit.INSTANCE;
                }
            }
        }
        catch(Throwable thrown) {
            // Rethrows the original throwable unchanged, checked or not; the return is never
            // reached.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Leaves first null; l fills it with the scope right after construction for kinds 0, 4 and 5.
     */
    public ChatTaskContinuation(Object second, Object third, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.second = second;
        this.third = third;
    }

    // Rethrows checked exceptions (such as JSON errors) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
