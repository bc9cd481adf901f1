/*
 * Coroutine body with two modes in one class: mode 0 deletes a chat message through a
 * MailSyncController's store and, when allowed, tells the other participants; mode 1 saves the
 * compose signature and its enabled flag. invoke builds a fresh copy through create and runs
 * invokeSuspend on it, so each run starts from the stored fields. Checked exceptions from the JSON
 * calls leave invokeSuspend unchanged through sneakyThrow.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONObject;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.text.StringsKt;

public final class MailboxSendTask extends ContinuationImpl2 implements BinaryFunction {
    public final int mode;
    /**
     * A MailSyncController in mode 0 and a MailboxViewModel in mode 1; the casts fail for any
     * other type.
     */
    public final Object target;
    /**
     * The message id in mode 0 and the signature text in mode 1.
     */
    public final String value;
    /**
     * In mode 0 it asks for deletion for the other participants too; in mode 1 it is the
     * signature-enabled flag.
     */
    public final boolean forEveryone;

    public MailboxSendTask(Object obj, String str, boolean z, Continuation continuation, int i) {
        super(2, continuation);
        this.mode = i;
        this.target = obj;
        this.value = str;
        this.forEveryone = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        switch (i) {
            case 0:
                ((MailboxSendTask) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
            default:
                ((MailboxSendTask) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override 
    public final Continuation create(Continuation completion, Object obj) {
        switch (this.mode) {
            case 0:
                MailSyncController mailSyncController = (MailSyncController) this.target;
                boolean z = this.forEveryone;
                return new MailboxSendTask(mailSyncController, this.value, z, completion, 0);
            default:
                MailboxViewModel mailboxViewModel = (MailboxViewModel) this.target;
                boolean z2 = this.forEveryone;
                return new MailboxSendTask(mailboxViewModel, this.value, z2, completion, 1);
        }
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        try {
            Object obj2;
            switch (this.mode) {
                case 0:
                    ResultChecks.throwOnFailure(obj);
                    MailSyncManager store = ((MailSyncController) this.target).getStore();
                    // The lookup, local delete, sealing, sending and final flush all run while the
                    // store's monitor is held.
                    synchronized (store) {
                        // An empty id does nothing and still returns Unit.
                        if (!this.value.isEmpty()) {
                            JSONObject message = store.store.findMessage(this.value);
                            // An unknown id is still deleted locally and a delete event without
                            // threadId is queued, so the removal syncs even when no local copy
                            // exists.
                            if (message == null) {
                                long currentTimeMillis = System.currentTimeMillis();
                                store.store.deleteMessage(this.value);
                                store.queueSyncEvent("mail-sync-chat-message-delete", new JSONObject().put("messageId", this.value).put("deletedAt", currentTimeMillis), null);
                                store.flushOutbox();
                            } else {
                                long currentTimeMillis2 = System.currentTimeMillis();
                                String optString = message.optString("threadId");
                                JSONObject thread = optString.isEmpty() ? null : store.store.findThread(optString);
                                boolean optBoolean = message.optBoolean("outgoing");
                                boolean z = true;
                                // A thread counts as a note to self when selfNote is set or its
                                // peerAddress equals self, ignoring case.
                                boolean z2 = thread != null && (thread.optBoolean("selfNote") || "self".equalsIgnoreCase(thread.optString("peerAddress")));
                                // Remote deletion needs all of these: forEveryone was requested,
                                // the message is outgoing and not a system message, the thread
                                // exists and it is not a note to self. For example, an incoming
                                // message with forEveryone true is only deleted locally.
                                if (!this.forEveryone || !optBoolean || message.optBoolean("system") || z2 || thread == null) {
                                    z = false;
                                }
                                // The local delete and the sync event happen whatever z is; z is
                                // recorded in the event.
                                store.store.deleteMessage(this.value);
                                store.queueSyncEvent("mail-sync-chat-message-delete", new JSONObject().put("messageId", this.value).put("threadId", optString).put("deletedAt", currentTimeMillis2).put("forEveryone", z), null);
                                if (z) {
                                    JSONObject currentAccount = store.currentAccount();
                                    ArrayList collectRecipients = MailSyncManager.collectRecipients(currentAccount.optString("address"), thread);
                                    // groupId is filled only for group conversations and falls
                                    // back to the thread's id when the thread has no groupId. The
                                    // event and this payload share one timestamp.
                                    JSONObject payload = new JSONObject().put("messageId", this.value).put("threadId", optString).put("groupId", MailSyncManager.isGroupConversation(thread) ? thread.optString("groupId", thread.optString("id")) : "").put("deletedAt", currentTimeMillis2).put("senderAddress", currentAccount.optString("address"));
                                    Iterator it = collectRecipients.iterator();
                                    while (it.hasNext()) {
                                        String str = (String) it.next();
                                        try {
                                            JSONObject sealMail = SecureMailCrypto.sealMail(currentAccount, store.requireMeshRecipient(str), optString, "mail-chat-message-delete", payload);
                                            try {
                                                // A failed send queues the sealed packet under the
                                                // message id and recipient. A failure while
                                                // resolving the recipient or sealing skips that
                                                // recipient, and the loop moves on.
                                                store.apiClient.send(sealMail);
                                            } catch (Exception unused) {
                                                store.queueOutgoingPacket(this.value, str, sealMail);
                                            }
                                        } catch (Exception unused2) {
                                        }
                                    }
                                }
                                store.flushOutbox();
                            }
                        }
                    }
                    return UnitValue.INSTANCE;
                default:
                    UnitValue unit = UnitValue.INSTANCE;
                    ResultChecks.throwOnFailure(obj);
                    MailSyncController mailSyncController = ((MailboxViewModel) this.target).mailClient;
                    String str2 = this.value;
                    boolean z3 = this.forEveryone;
                    mailSyncController.getClass();
                    try {
                        MailSyncManager store2 = mailSyncController.getStore();
                        // Keeps at most the first 2000 characters of the signature.
                        String truncated = StringsKt.take(str2, 2000);
                        store2.store.putString("compose.signature", MailSyncManager.prefix(2000, truncated));
                        store2.store.putBoolean("compose.signatureEnabled", z3);
                        store2.publishSettings();
                        obj2 = unit;
                    } catch (Throwable th) {
                        obj2 = new FailureResult(th);
                    }
                    // If any step of saving through the store throws, the same truncated signature
                    // and flag are written to getMailbox() instead. The failure is not reported to
                    // the caller.
                    if (ResultUtils.exceptionOrNull(obj2) != null) {
                        mailSyncController.getMailbox().putString("compose.signature", StringsKt.take(str2, 2000));
                        mailSyncController.getMailbox().putBoolean("compose.signatureEnabled", z3);
                    }
                    return unit;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
