/*
 * Suspending one-argument function that moves to IoDispatcher and calls setThreadLabels with the
 * held thread id and list. It returns Unit once the call finishes, and the caller then resumes on
 * its own context; kind plays no part.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/** Sets a thread's labels through the controller on the IO dispatcher (ReceiverFunction's setThreadLabels). */
public final class LabelUpdate implements Function1 {
    public final MailboxViewModel viewModel;
    public final String threadId;
    public final List labels;
    public final int kind;

    public LabelUpdate(MailboxViewModel viewModel, String threadId, List labels, int kind) {
        this.viewModel = viewModel;
        this.threadId = threadId;
        this.labels = labels;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object continuation) {
        // The block is its own Function2: withContext takes an object that is also a Function1 for arity 1.
        Function2 block = (scope, next) -> {
            viewModel.mailClient.setThreadLabels(threadId, labels);
            return Unit.INSTANCE;
        };
        // An exception from setThreadLabels propagates out of withContext to the suspended caller,
        // and the labels are then not reported as set.
        return BuildersKt.withContext(IoDispatcher.INSTANCE, block, (Continuation) continuation);
    }
}
