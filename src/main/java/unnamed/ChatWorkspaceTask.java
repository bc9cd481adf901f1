/*
 * n is a two-step state machine. On label 0 it passes task and IoDispatcher.INSTANCE to kp4.b and
 * returns the suspended marker if that call suspends. When resumed, the task's result comes in as
 * the argument. After that, kind 1 opens the thread whose "id" the returned JSON holds, and every
 * other kind ends in emitUpdate. A failure from the task, from throwOnFailure, or from a result
 * with no "id" is reported, and emitUpdate still runs.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import org.json.JSONObject;

/**
 * The Messaging workspace's store tasks as the main screen launches them (until ChatActionHandler
 * and MessageSendWorker.kt compile): the task runs off the main thread; then kind 0 reloads the
 * screen (a message deleted by MailboxSendTask), kind 1 opens the thread the task returned (a group
 * made by ChatTaskContinuation kind 2). A refused or failed task is reported with its message.
 */
public final class ChatWorkspaceTask extends hz2 implements fv0 {
    public final MailboxViewModel viewModel;
    public final Function2 task;
    public final int kind;
    /**
     * 0 before the task is launched and 1 after, so a resumed call skips the launch and only
     * checks the result.
     */
    public int label;

    public ChatWorkspaceTask(MailboxViewModel viewModel, Function2 task, Continuation continuation, int kind) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.task = task;
        this.kind = kind;
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        return ((ChatWorkspaceTask) l((Continuation) continuation, scope)).n(Unit.INSTANCE);
    }

    @Override
    public final Continuation l(Continuation continuation, Object value) {
        return new ChatWorkspaceTask(this.viewModel, this.task, continuation, this.kind);
    }

    @Override
    public final Object n(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        try {
            if (this.label == 0) {
                ResultKt.throwOnFailure(result);
                // Set before the call so that, if the call suspends, the resumed n takes the else
                // branch instead of launching the task a second time.
                this.label = 1;
                result = kp4.b(IoDispatcher.INSTANCE, this.task, this);
                if (result == suspended) {
                    return suspended;
                }
            } else {
                ResultKt.throwOnFailure(result);
            }
            if (this.kind == 1) {
                this.viewModel.openChatThread(((JSONObject) result).getString("id"));
                // Kind 1 returns here on success without emitUpdate; a failed kind 1 still reaches
                // emitUpdate below.
                return Unit.INSTANCE;
            }
        } catch (Throwable error) {
            this.viewModel.reportError(error);
        }
        this.viewModel.emitUpdate();
        return Unit.INSTANCE;
    }
}
