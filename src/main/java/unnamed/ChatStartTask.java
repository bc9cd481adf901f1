/*
 * Resolves the peer to an address and a thread id, and creates the thread record only when none
 * exists, all while holding the store's monitor; only after that is released does it open the
 * thread. A peer equal to the account's own normalised address is turned into "self", so writing
 * to your own address and writing to "self" share one thread. h builds a fresh copy through l and
 * runs n with Unit. Any exception from the lookup or the store goes to reportError, and then
 * nothing is opened.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.json.JSONObject;

/**
 * Coroutine body that starts a chat (kind 11): finds or creates the one-to-one thread with the
 * peer (a network address, or "self" for notes to self), announces a new thread to the other
 * devices, and opens it in the Messaging workspace. A peer that is not on the network is refused
 * with the lookup's message.
 */
public final class ChatStartTask extends hz2 implements fv0 {
    /**
     * Copied into every new copy by l but never read by n.
     */
    public final int kind;
    public final MailboxViewModel viewModel;
    public final String peer;
    public final String name;

    public ChatStartTask(MailboxViewModel viewModel, String peer, String name, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.viewModel = viewModel;
        this.peer = peer;
        this.name = name;
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        return ((ChatStartTask) l((Continuation) continuation, scope)).n(Unit.INSTANCE);
    }

    @Override
    public final Continuation l(Continuation continuation, Object value) {
        return new ChatStartTask(this.viewModel, this.peer, this.name, continuation, this.kind);
    }

    @Override
    public final Object n(Object result) {
        ResultKt.throwOnFailure(result);
        String threadId;
        try {
            MailSyncManager manager = this.viewModel.mailClient.getStore();
            // The find-then-create step runs under the manager's lock, so two tasks that get the
            // same manager cannot both find no thread for a peer and both create one.
            synchronized (manager) {
                JSONObject account = manager.currentAccount();
                // Case and surrounding spaces are ignored: " Self " counts as self, and a null
                // peer becomes "" and is not self.
                boolean self = "self".equalsIgnoreCase(this.peer == null ? "" : this.peer.trim());
                String address = self ? "self" : MailSyncManager.normalizeAddress(this.peer);
                // Example: the account address and the peer both normalise to the same string, so
                // the peer becomes "self" and the thread is stored as a self note.
                if (!self && address.equals(MailSyncManager.normalizeAddress(account.optString("address")))) {
                    address = "self";
                    self = true;
                }
                // The id depends only on the address, so starting a chat with the same peer again
                // reaches the existing thread instead of making a second one.
                threadId = MailDatabase.chatIdFor(address);
                JSONObject thread = manager.store.getChatThread(threadId);
                if (thread == null) {
                    String title = MailSyncManager.prefix(80, this.name);
                    if (!self) {
                        // The mesh lookup runs only for a new thread that is not a self note; if
                        // it throws, the catch reports it and no thread is stored.
                        JSONObject recipient = manager.requireMeshRecipient(address);
                        if (title.isEmpty()) title = MailSyncManager.prefix(80, recipient.optString("displayName"));
                        if (title.isEmpty()) title = address.substring(0, address.indexOf('@'));
                    }
                    long now = System.currentTimeMillis();
                    thread = new JSONObject().put("id", threadId).put("kind", "dm").put("groupId", "").put("peerAddress", address)
                            .put("peerName", title).put("lastPreview", "").put("unread", 0).put("selfNote", self)
                            .put("createdAt", now).put("updatedAt", now);
                    manager.store.putChatThread(thread);
                    // The sync event is queued only inside the create branch, so opening an
                    // existing thread sends nothing.
                    manager.queueSyncEvent("mail-sync-chat-message", new JSONObject().put("thread", thread), null);
                }
            }
        } catch (Exception error) {
            this.viewModel.reportError(error);
            return Unit.INSTANCE;
        }
        // Reached only when the block finished without an exception; threadId is always set by
        // then.
        this.viewModel.openChatThread(threadId);
        return Unit.INSTANCE;
    }
}
