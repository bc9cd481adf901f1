/*
 * Runs one of five short coroutine bodies chosen by kind, each built from the view model and a
 * target whose type depends on that kind. The target is the composed state holder, the activity,
 * or a snapshot of the mailbox state. For every launch, create copies the three fields into a
 * fresh instance, and invoke runs that copy from its start, so label never carries over between
 * launches. Only kinds 0 and 4 can suspend; the other kinds finish in a single pass.
 */
package unnamed;

import com.ixvevio.mail.MainActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The effects MainScreenContent launches (main thread, cancelled when they leave the
 * composition). Kind 0 keeps the composed copy of the view model's state current (collectAsState).
 * Kinds 1 to 3 hand an intent value on to the view model once and clear it, so the same extra
 * delivered again (onNewIntent) is handled again: 1 opens the thread of a mail notification, 2 the
 * folder of a summary notification, 3 the chat of a chat notification. Kind 4 takes a notice without
 * an action (the composed state) off after 4 s, as a short snackbar goes (SnackbarResult Dismissed).
 */
public final class MainScreenEffects extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * Selects the branch in invokeSuspend; kind 3, and any value other than 0, 1, 2 or 4, runs the
     * default branch.
     */
    public final int kind;
    public final MailboxViewModel viewModel;
    /**
     * The type depends on kind: StateHolder for 0, MainActivity for 1, 2 and the default branch,
     * and CalendarAccountData for 4. Each branch casts it to that type.
     */
    public final Object target;
    /**
     * The resume point of this state machine: 0 before the first suspension and 1 after it.
     */
    public int label;

    public MainScreenEffects(MailboxViewModel viewModel, Object target, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.viewModel = viewModel;
        this.target = target;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new MainScreenEffects(this.viewModel, this.target, continuation, this.kind);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((MainScreenEffects) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure delivered on resume, such as cancellation during the delay, before
        // any branch runs.
        kotlin.ResultKt.throwOnFailure(result);
        MailboxViewModel viewModel = this.viewModel;
        switch (this.kind) {
            case 0: {
                // Being resumed after collect returned means the collection is over, so there is
                // nothing left to do.
                if (this.label != 0) {
                    return Unit.INSTANCE;
                }
                this.label = 1;
                StateHolder composed = (StateHolder) this.target;
                // The state flow never completes, so this suspends until the effect is cancelled.
                Object collected = viewModel.uiState.collect(new UiStateSink(composed), this);
                // Passes the suspended marker up while collection is parked; any other return
                // means collect finished, which reports Unit.
                return collected == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collected : Unit.INSTANCE;
            }
            case 1: {
                MainActivity activity = (MainActivity) this.target;
                // Reading and then clearing the value means a relaunch of this effect finds null
                // and does nothing, while a value set later is handled again.
                String threadId = (String) activity.threadId.getValue();
                if (threadId != null) {
                    activity.threadId.setValue(null);
                    // Switches to Mail mode before selecting the thread, so the selection happens
                    // in that mode.
                    viewModel.setMode(MailSyncState.Mail);
                    viewModel.selectThread(threadId);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                MainActivity activity = (MainActivity) this.target;
                // Works like kind 1: the folder value is consumed once and passed to openThread.
                String folder = (String) activity.openFolder.getValue();
                if (folder != null) {
                    activity.openFolder.setValue(null);
                    viewModel.openThread(folder);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                String notice = ((CalendarAccountData) this.target).statusMessage;
                // A notice with an action label stays until the user acts, and with no message
                // there is nothing to time.
                if (notice == null || ((CalendarAccountData) this.target).statusActionLabel != null) {
                    return Unit.INSTANCE;
                }
                // The first pass suspends for 4000 ms. On resume label is 1, so execution skips
                // the delay and goes straight to the check below.
                if (this.label == 0) {
                    this.label = 1;
                    if (DelayKt.delay(4000L, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                    }
                }
                // Reads the live state rather than the captured snapshot. If the message changed
                // or gained an action label during the 4 s, nothing is dismissed; only the same
                // notice, still without an action, is taken off.
                CalendarAccountData now = viewModel.uiState.getValue();
                if (notice.equals(now.statusMessage) && now.statusActionLabel == null) {
                    viewModel.dismissNotice();
                }
                return Unit.INSTANCE;
            }
            default: {
                MainActivity activity = (MainActivity) this.target;
                // A chat notification's thread opens in the Messaging workspace (MailActionDispatcher kind 11, openChatThread).
                String chatThreadId = (String) activity.chatThreadId.getValue();
                if (chatThreadId != null) {
                    activity.chatThreadId.setValue(null);
                    // Clears the value before dispatching, so a repeated launch with the same
                    // value does nothing.
                    new MailActionDispatcher(viewModel, 11).invoke(chatThreadId);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /** Writes each state the flow emits into the composed state. */
    static final class UiStateSink implements FlowCollector<CalendarAccountData> {
        final StateHolder composed;

        UiStateSink(StateHolder composed) {
            this.composed = composed;
        }

        @Override
        public Object emit(CalendarAccountData value, Continuation<? super Unit> continuation) {
            // Returns without suspending, so each emitted state is written straight into the
            // holder, in emission order.
            composed.setValue(value);
            return Unit.INSTANCE;
        }
    }
}
