/*
 * invoke maps kind to a MailDeviceTask label and runs that task on IoDispatcher through
 * withContext, passing the caller's continuation. value reaches the task unchanged.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

/**
 * The body of a view-model action that ReceiverFunction hands to runBusyAction: the controller's
 * MailDeviceTask on the IO dispatcher. kind 1 creates a folder (label 3), 7 forgets a linked
 * device (label 11), 11 sets the display name (the default label), 5 removes a contact (label 5).
 */
public final class MailboxTask implements Function1 {
    public final MailboxViewModel viewModel;
    public final String value;
    public final int kind;

    public MailboxTask(MailboxViewModel viewModel, String value, Continuation continuation, int kind) {
        this.viewModel = viewModel;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object continuation) {
        int label;
        // The mapping as coded: 1 to 3, 5 to 5, 7 to 11 and 11 to 18.
        switch (kind) {
            case 1:
                label = 3;
                break;
            case 5:
                label = 5;
                break;
            case 7:
                label = 11;
                break;
            case 11:
                label = 18;
                break;
            default:
                // Any other kind throws here, before anything is switched to IO.
                throw new IllegalArgumentException("No mailbox task of kind " + kind);
        }
        // A new MailDeviceTask is built on each invoke with a null continuation; withContext
        // supplies the coroutine it runs in.
        return BuildersKt.withContext(IoDispatcher.INSTANCE, new MailDeviceTask(viewModel.mailClient, value, null, label), (Continuation) continuation);
    }
}
