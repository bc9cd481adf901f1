/*
 * A coroutine body that sends one message through the client's store. h builds a fresh instance
 * via l for the given continuation and runs n. n passes the to, cc and bcc lists from payload,
 * together with the captured thread id, message id, attachments, creation time and group id, to
 * sendMessage.
 */
package unnamed;

import java.util.List;

public final class SendMessageCoroutine extends hz2 implements fv0 {
    public final MailSyncController $client;
    public final MailRecipients $payload;
    public final String $threadId;
    public final String $messageId;
    public final List $attachments;
    public final long $createdAt;
    public final String $groupId;

    public SendMessageCoroutine(MailSyncController client, MailRecipients payload, String threadId, String messageId, List attachments, long createdAt, String groupId, g70 continuation) {
        super(2, continuation);
        this.$client = client;
        this.$payload = payload;
        this.$threadId = threadId;
        this.$messageId = messageId;
        this.$attachments = attachments;
        this.$createdAt = createdAt;
        this.$groupId = groupId;
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        p80 coroutineScope = (p80) scope;
        // The value n returns, which is sendMessage's result, becomes h's result directly.
        return ((SendMessageCoroutine) l((g70) continuation, coroutineScope)).n(xc3.a);
    }

    @Override
    public final g70 l(g70 continuation, Object value) {
        long createdAt = this.$createdAt;
        String groupId = this.$groupId;
        // The copy carries every captured value unchanged; only the continuation differs.
        return new SendMessageCoroutine(this.$client, this.$payload, this.$threadId, this.$messageId, this.$attachments, createdAt, groupId, continuation);
    }

    @Override
    public final Object n(Object result) {
        ResultChecks.throwOnFailure(result);
        MailSyncManager store = this.$client.getStore();
        MailRecipients payload = this.$payload;
        List to = payload.to;
        List cc = payload.cc;
        List bcc = payload.bcc;
        long createdAt = this.$createdAt;
        String groupId = this.$groupId;
        // to, cc and bcc are passed exactly as the payload holds them, and the remaining arguments
        // are the values captured at construction.
        return store.sendMessage("", "", to, cc, bcc, this.$threadId, this.$messageId, this.$attachments, createdAt, groupId);
    }
}
