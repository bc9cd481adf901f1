/*
 * Sends one chat message as a two-step coroutine state machine. The first entry starts the send
 * and may suspend; the resumed entry only checks the outcome. Either way, the view model emits an
 * update.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import org.json.JSONArray;

/**
 * Coroutine body of a chat send from the Messaging workspace (ChatActionHandler kind 1): the message
 * is sealed and posted off the main thread (MailActionTask variant 4), then the composer's callback
 * runs and the screen reloads the thread. A refused or failed send is reported and the thread
 * reloaded, where the message now shows as failed.
 */
public final class ChatSendCoroutine extends hz2 implements fv0 {
    public final MailboxViewModel viewModel;
    public final String threadId;
    public final String text;
    public final MailChatMessage replyTo;
    public final JSONArray attachments;
    public final Action onSent;
    /**
     * The state machine's step: 0 before the send starts, 1 once it has started.
     */
    public int label;

    public ChatSendCoroutine(MailboxViewModel viewModel, String threadId, String text, MailChatMessage replyTo, JSONArray attachments, Action onSent, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.threadId = threadId;
        this.text = text;
        this.replyTo = replyTo;
        this.attachments = attachments;
        this.onSent = onSent;
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        // Each start builds a fresh copy bound to the given continuation and runs it from step 0
        // with a Unit result.
        return ((ChatSendCoroutine) l((Continuation) continuation, scope)).n(Unit.INSTANCE);
    }

    @Override
    public final Continuation l(Continuation continuation, Object value) {
        return new ChatSendCoroutine(this.viewModel, this.threadId, this.text, this.replyTo, this.attachments, this.onSent, continuation);
    }

    @Override
    public final Object n(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        try {
            if (this.label == 0) {
                ResultKt.throwOnFailure(result);
                this.label = 1;
                MailActionTask send = new MailActionTask(this.viewModel.mailClient, this.threadId, this.text, this.replyTo == null ? null : this.replyTo.id, this.attachments, null, 4);
                result = kp4.b(IoDispatcher.INSTANCE, send, this);
                // On suspension the marker is returned, and n is later called again with the
                // send's result, which takes the else branch.
                if (result == suspended) {
                    return suspended;
                }
            } else {
                ResultKt.throwOnFailure(result);
            }
            // This is reached both when the send finished without suspending and when it resumed;
            // a thrown error skips it.
            this.onSent.invoke();
        } catch (Throwable error) {
            this.viewModel.reportError(error);
        }
        // This runs after success and failure alike, so the thread is redrawn either way.
        this.viewModel.emitUpdate();
        return Unit.INSTANCE;
    }
}
