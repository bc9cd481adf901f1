/*
 * Only kind 5 is handled, and any other kind throws when invoked. The continuation given to the
 * constructor is not kept: invoke passes its own argument to retryOutboxAll and returns that
 * call's result, so runAction sees the suspend result directly.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The body of a view-model action that needs only the view model, handed to runAction: kind 5 is
 * ActionReference's retryOutboxAll, which queues the outbox again and runs the packet-signature
 * self-test (SyncStepLambda step 5); its onSuccess (ActionTask kind 9) shows that the test runs.
 */
public final class MailSyncCallback implements Function1 {
    public final MailboxViewModel viewModel;
    public final int kind;

    public MailSyncCallback(MailboxViewModel viewModel, Continuation continuation, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object continuation) {
        if (kind != 5) {
            throw new IllegalArgumentException("No sync callback of kind " + kind);
        }
        return viewModel.mailClient.retryOutboxAll((Continuation) continuation);
    }
}
