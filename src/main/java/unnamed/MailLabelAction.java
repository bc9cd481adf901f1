/*
 * Only kind 0 is handled: any other kind throws IllegalArgumentException when invoked, not when
 * constructed. The continuation given to the constructor is not kept; invoke passes its own
 * argument to blockSender and returns that call's result, so runAction receives the suspend result
 * directly.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The body of a view-model action on one address or id, handed to runAction: kind 0 is
 * ActionReference's blockSelected, the server-side block of the sender (MailDeviceTask label 1)
 * once the local list no longer shows their threads.
 */
public final class MailLabelAction implements Function1 {
    public final MailboxViewModel viewModel;
    public final String value;
    public final int kind;

    public MailLabelAction(MailboxViewModel viewModel, String value, Continuation continuation, int kind) {
        this.viewModel = viewModel;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object continuation) {
        if (kind != 0) {
            throw new IllegalArgumentException("No label action of kind " + kind);
        }
        return viewModel.mailClient.blockSender(value, (Continuation) continuation);
    }
}
