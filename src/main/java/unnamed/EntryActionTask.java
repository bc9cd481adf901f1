/*
 * Runs one entry-screen action as a coroutine. start clears the error line and launches on the
 * main dispatcher of the view model's scope. invokeSuspend then switches to IO, where Work blocks
 * on the chosen task and afterwards runs the follow-up sync. Back on main, the returned value
 * picks success or the error line. Failures never escape as exceptions: Work returns the Throwable
 * as its value. The three factory methods only build the task, and the outcome code passed to
 * start picks the ActionTask that finishes it.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * The entry screen's submit: runs the mailbox task off the main thread (kind 0 creates a mailbox,
 * MailActionTask variant 1; 1 recovers one from its six words, MailDeviceTask label 13; 2 joins
 * this phone to a mailbox through a device link code, MailDeviceTask label 0) and the sync that follows, then on the main
 * thread ends as the view model's outcome (ActionTask kind 13 create, 14 recover, 15 hosted sign-in,
 * 16 link: the sync restarted for the new mailbox) and reloads its state (which now shows the
 * mailbox), or puts the failure's message in the screen's error line.
 */
public final class EntryActionTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final MailboxViewModel viewModel;
    public final Function2 task;
    public final MutableValue error;
    public final int outcome;
    /**
     * Step of the state machine: 0 before the switch to IO, 1 once withContext has been entered. A
     * resumed call therefore skips straight to handling the result.
     */
    public int label;

    public EntryActionTask(MailboxViewModel viewModel, Function2 task, MutableValue error, int outcome, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.task = task;
        this.error = error;
        this.outcome = outcome;
    }

    /** Starts the task on the view model's scope; the screen's error line is cleared first. */
    public static void start(MailboxViewModel viewModel, Function2 task, MutableValue error, int outcome) {
        // Cleared before launch, so a message from an earlier attempt is gone while this one runs.
        error.setValue(null);
        Coroutines.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getMain(), new EntryActionTask(viewModel, task, error, outcome, null), 2);
    }

    public static Function2 createMailbox(MailboxViewModel viewModel, String words, String localPart, String displayName, String premiumCode) {
        return new MailActionTask(viewModel.mailClient, words, localPart, displayName, premiumCode, null, 1);
    }

    public static Function2 recoverMailbox(MailboxViewModel viewModel, String words) {
        return new MailDeviceTask(viewModel.mailClient, words, null, 13);
    }

    public static Function2 linkDevice(MailboxViewModel viewModel, String code) {
        return new MailDeviceTask(viewModel.mailClient, code, null, 0);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new EntryActionTask(this.viewModel, this.task, this.error, this.outcome, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((EntryActionTask) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        Object outcome = result;
        if (this.label == 0) {
            this.label = 1;
            outcome = BuildersKt.withContext(Dispatchers.getIO(), new Work(this.task, this.viewModel.mailClient), this);
            // If the IO work suspended, return now. The coroutine machinery later calls
            // invokeSuspend again with label 1 and Work's value as result, which bypasses this
            // block.
            if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return outcome;
            }
        }
        if (outcome instanceof Throwable) {
            Throwable failure = (Throwable) outcome;
            String message = failure.getMessage();
            // The message is trimmed for display. A null or all-whitespace message falls back to
            // the Throwable's toString. For example, a message of "  timed out " shows as "timed
            // out", while a null message shows the exception's class name.
            this.error.setValue(message == null || message.trim().isEmpty() ? failure.toString() : message.trim());
        } else {
            new ActionTask(this.viewModel, this.outcome).invoke();
            this.viewModel.refreshMailbox();
        }
        return Unit.INSTANCE;
    }

    /**
     * The task itself, on the IO dispatcher, then the sync that follows it (MultiCaseCoroutine case 6:
     * the device and its push token registered, the mailbox synced and healed); a failure is
     * returned as the value.
     */
    static final class Work implements Function2<CoroutineScope, Continuation<? super Object>, Object> {
        final Function2 task;
        final MailSyncController controller;

        Work(Function2 task, MailSyncController controller) {
            this.task = task;
            this.controller = controller;
        }

        @Override
        public Object invoke(CoroutineScope scope, Continuation<? super Object> continuation) {
            try {
                // runBlocking holds this IO thread until the task finishes; its result or its
                // exception comes back here.
                Object value = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, this.task);
                // Reached only after the task returned normally. An exception from the sync also
                // lands in the catch, so the screen shows it even though the task itself
                // completed.
                new MultiCaseCoroutine(this.controller, null, 6).invokeSuspend(Unit.INSTANCE);
                return value == null ? Unit.INSTANCE : value;
            } catch (Throwable failure) {
                // Returned instead of thrown, which is how invokeSuspend tells failure from
                // success. A task whose own result is a Throwable is also read as a failure.
                return failure;
            }
        }
    }
}
