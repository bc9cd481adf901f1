/*
 * One object stands in for many callbacks: it stores an owner and a kind, and each of the three
 * invoke overloads switches on kind. Which overload a screen calls must therefore agree with the
 * kind it was built with. Busy work goes through runBusyAction with a completion first and a
 * Function1 body second. OnIo adapts a Function2 coroutine body into that Function1 by running it
 * under withContext on IoDispatcher.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.BuildersKt;

/**
 * The one- and two-argument lambdas of MainScreenContent that call the view model (or set a
 * composed flag); kind picks the body. Kinds 6 to 16 and 47 (remove a contact) take one argument, 22, 44 and 45 (the
 * Messaging workspace) and 46 (save a contact) two; the others are the first commit's MailActionDispatcher,
 * ActionReference and ReceiverFunction kinds.
 */
public final class MainScreenCallbacks implements Function1, Function2, Function3 {
    public final int kind;
    public final Object owner;

    public MainScreenCallbacks(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 6:
                ((MailboxViewModel) this.owner).setActiveMailboxAccount((String) arg);
                return unit;
            case 7:
                ((MailboxViewModel) this.owner).deleteDrafts((Collection<String>) arg);
                return unit;
            // Both alias branches pass requestReload as the completion, so a reload follows
            // AliasCall. Kinds 15 and 16 differ only in the AliasCall kind, 1 or 2.
            case 15:
                // Claim an alias: its local name.
                ((MailboxViewModel) this.owner).runBusyAction(() -> {
                    ((MailboxViewModel) this.owner).requestReload();
                    return unit;
                },
                        new OnIo(new AliasCall((MailboxViewModel) this.owner, (String) arg, null, 1)));
                return unit;
            case 16:
                // Release an alias: its full address.
                ((MailboxViewModel) this.owner).runBusyAction(() -> {
                    ((MailboxViewModel) this.owner).requestReload();
                    return unit;
                },
                        new OnIo(new AliasCall((MailboxViewModel) this.owner, (String) arg, null, 2)));
                return unit;
            // Here the completion does nothing, so no reload follows the removal. MailboxTask
            // already switches to IO itself, so it is not wrapped in OnIo.
            case 47:
                // Remove a contact: its address (MailDeviceTask label 5).
                ((MailboxViewModel) this.owner).runBusyAction(() -> unit, new MailboxTask((MailboxViewModel) this.owner, (String) arg, null, 5));
                return unit;
            // TaskRunner's call() runs directly on the calling thread, not through runBusyAction,
            // and requestReload follows it.
            case 14:
                // The notification settings as saved (TaskRunner kind 23), then shown again.
                new TaskRunner(23, this.owner, arg).call();
                ((MailboxViewModel) this.owner).requestReload();
                return unit;
            // Any other kind treats owner as a MutableAttachmentFlow and writes arg into it;
            // MainScreenContent uses kind 8 with its addingMailbox flag.
            default:
                // Opens (true) or closes the entry screen for adding another mailbox.
                ((MutableAttachmentFlow) this.owner).setValue(arg);
                return unit;
        }
    }

    /**
     * Kind 25 saves the signature (text, enabled, done) through MailboxSendTask; otherwise an
     * attachment tapped in the open thread: (message, attachment, context).
     */
    @Override
    public Object invoke(Object message, Object attachment, Object context) {
        // Kind 25 casts message to String, attachment to Boolean and context to Function0, the
        // completion handed to runBusyAction. Every other kind uses only the second argument.
        if (this.kind == 25) {
            MailboxViewModel viewModel = (MailboxViewModel) this.owner;
            viewModel.runBusyAction((Function0) context, new OnIo(new MailboxSendTask(viewModel, (String) message, ((Boolean) attachment).booleanValue(), null, 1)));
            return Unit.INSTANCE;
        }
        ((MailboxViewModel) this.owner).openAttachment((MailAttachment) attachment);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object first, Object second) {
        // Every two-argument kind, the default move included, needs owner to be a
        // MailboxViewModel.
        MailboxViewModel viewModel = (MailboxViewModel) this.owner;
        switch (this.kind) {
            // Kinds 44 and 45 skip runBusyAction. They launch in the view model's scope through
            // ChatWorkspaceTask, kind 0 or 1, and take no completion callback.
            case 44:
                // Delete a chat message for me or for everyone (ChatActionHandler kind 2, MailboxSendTask).
                Coroutines.launch(ViewModelScopeProvider.scopeOf(viewModel), null,
                        new ChatWorkspaceTask(viewModel, new MailboxSendTask(viewModel.mailClient, (String) first, ((Boolean) second).booleanValue(), null, 0), null, 0), 3);
                return Unit.INSTANCE;
            case 46:
                // Save a contact (ActionCoroutine saveContact): the ContactEdit, then onDone once saved.
                viewModel.runBusyAction((Function0) second, new ViewModelJob(viewModel, first, null, 8));
                return Unit.INSTANCE;
            case 45:
                // Create a group (ChatTaskContinuation kind 2): its name and the members' addresses.
                Coroutines.launch(ViewModelScopeProvider.scopeOf(viewModel), null,
                        new ChatWorkspaceTask(viewModel, new ChatTaskContinuation(viewModel.mailClient, first, second, null, 2), null, 1), 3);
                return Unit.INSTANCE;
            default: {
                // Moves one thread; undo returns it to the folder it was listed in.
                String threadId = (String) first;
                // The undo map takes the folder from the current uiState snapshot. Moving thread
                // t1 while the list shows folder F maps t1 to F, then moves it to second with the
                // final flag false.
                CalendarAccountData state = viewModel.uiState.getValue();
                List<String> ids = Collections.singletonList(threadId);
                viewModel.moveThreads(ids, (String) second, Collections.singletonMap(threadId, state.folder), false);
                return Unit.INSTANCE;
            }
        }
    }

    /** A coroutine body (scope, continuation) run on the IO dispatcher, in the form runBusyAction takes. */
    static final class OnIo implements Function1 {
        final Function2 block;

        OnIo(Function2 block) {
            this.block = block;
        }

        @Override
        public Object invoke(Object continuation) {
            // withContext suspends the caller until block finishes on IO and returns block's
            // result.
            return BuildersKt.withContext(IoDispatcher.INSTANCE, block, (Continuation) continuation);
        }
    }
}
