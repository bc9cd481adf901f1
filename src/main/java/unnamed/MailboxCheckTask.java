/*
 * Runs one coroutine step for the mailbox view model, chosen by kind. Only kind 2 does any work:
 * it sends a typing notice to the other members of a chat. h builds a fresh instance through l and
 * resumes it with Unit; l carries the view model, the thread id and the kind into that copy. n
 * reads the chat and the account from the store, builds one body, and seals that body separately
 * for each recipient. Failures inside the work are swallowed, so the step ends in Unit unless kind
 * is not 2 or the resume result is a failure.
 */
package unnamed;

import java.util.Locale;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Coroutine body of the view model's chat checks; kind 2 tells the other side of an open chat that
 * this user is typing: a "mail-chat-typing" packet sealed to the peer (to every other member of a
 * group) goes out as an ephemeral mesh packet, which the relay pushes to the peer's live socket and
 * does not store. Notes to self have no peer. Typing is a hint: an unreachable peer or a closed
 * socket drops it. (Only kind 2 is written: the other kinds, MessageSendWorker's mailbox checks
 * 5 and 6 and AliasActionCoroutine's kind 4, belong to files that do not compile yet.)
 */
public final class MailboxCheckTask extends hz2 implements fv0 {
    public final int kind;
    public final MailboxViewModel viewModel;
    public final String threadId;

    public MailboxCheckTask(MailboxViewModel viewModel, String threadId, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.viewModel = viewModel;
        this.threadId = threadId;
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        return ((MailboxCheckTask) l((Continuation) continuation, scope)).n(Unit.INSTANCE);
    }

    @Override
    public final Continuation l(Continuation continuation, Object value) {
        return new MailboxCheckTask(this.viewModel, this.threadId, continuation, this.kind);
    }

    @Override
    public final Object n(Object result) {
        // A failed resume result is rethrown here, before any store access.
        ResultKt.throwOnFailure(result);
        if (this.kind != 2) {
            throw new IllegalStateException("MailboxCheckTask kind " + this.kind + " is not written yet");
        }
        try {
            MailSyncManager manager = this.viewModel.mailClient.getStore();
            JSONObject thread = manager.store.getChatThread(this.threadId);
            // A chat that is missing from the store also returns at once, with nothing sent.
            if (thread == null || thread.optBoolean("selfNote")) {
                return Unit.INSTANCE;
            }
            JSONObject account = manager.currentAccount();
            String self = MailSyncManager.normalizeAddress(account.optString("address"));
            JSONArray members = thread.optJSONArray("members");
            boolean group = "group".equals(thread.optString("kind")) && members != null;
            // A group's packets carry its id; a one-to-one chat's the id the peer files this chat under.
            String packetThread = group ? thread.optString("groupId", this.threadId) : MailDatabase.chatIdFor(self);
            JSONObject body = new JSONObject().put("threadId", packetThread).put("senderAddress", self).put("at", System.currentTimeMillis());
            // A one-to-one chat loops once, over peerAddress; a group loops over its members
            // array, and the sender's own entry is skipped below.
            int count = group ? members.length() : 1;
            for (int i = 0; i < count; i++) {
                String address = group ? members.getJSONObject(i).optString("address") : thread.optString("peerAddress");
                address = address.trim().toLowerCase(Locale.US);
                if (address.isEmpty() || address.equals(self)) {
                    continue;
                }
                // Each recipient gets its own try, so one failing member does not stop the packets
                // to the rest; the outer catch covers failures in the store or the account lookup.
                try {
                    JSONObject recipient = manager.requireMeshRecipient(address);
                    PacketVerifier.sendEphemeral(SecureMailCrypto.sealMail(account, recipient, packetThread, "mail-chat-typing", body));
                } catch (Exception ignored) {
                }
            }
        } catch (Exception ignored) {
        }
        return Unit.INSTANCE;
    }
}
