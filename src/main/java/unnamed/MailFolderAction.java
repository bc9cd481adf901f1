/*
 * Works in two passes of the same class. The public constructor makes an instance with onIo false,
 * whose invoke only switches to the IO dispatcher and runs a second instance with onIo true. That
 * second pass sends the request, clears the view model's requested mark if the request fails, and
 * always asks for a reload.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/**
 * MailActionDispatcher's requestSecureFile (label 2), launched in the view model's scope: the
 * controller's secure file request (MailDeviceTask label 15) on the IO dispatcher. A failed request
 * may be asked again; the reload shows the stored request time.
 */
public final class MailFolderAction implements Function2 {
    public final MailboxViewModel viewModel;
    public final String messageId;
    public final int label;
    private final boolean onIo;

    public MailFolderAction(MailboxViewModel viewModel, String messageId, Continuation continuation, int label) {
        this(viewModel, messageId, label, false);
    }

    private MailFolderAction(MailboxViewModel viewModel, String messageId, int label, boolean onIo) {
        this.viewModel = viewModel;
        this.messageId = messageId;
        this.label = label;
        this.onIo = onIo;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (!onIo) {
            // The inner instance gets the same view model, message id and label; only onIo
            // differs, so it does the work instead of switching again.
            return BuildersKt.withContext(IoDispatcher.INSTANCE, new MailFolderAction(viewModel, messageId, label, true), (Continuation) continuation);
        }
        try {
            new MailDeviceTask(viewModel.mailClient, messageId, null, 15).invokeSuspend(Unit.INSTANCE);
        } catch (Throwable error) {
            // Removing the id from requestedSecureFiles is what lets the same message be requested
            // again.
            viewModel.requestedSecureFiles.remove(messageId);
            viewModel.reportError(error);
        }
        // Runs after both success and failure, so the screen refreshes either way.
        viewModel.requestReload();
        return Unit.INSTANCE;
    }
}
