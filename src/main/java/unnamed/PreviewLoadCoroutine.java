/*
 * Runs seven coroutine bodies for a mailbox view model from one suspend lambda class, picking the
 * body by caseIndex, which never changes after construction. create copies the index and view
 * model into a fresh instance, and invoke calls create and then invokeSuspend, so each run starts
 * with label 0. Every body is a two-step state machine: with label 0 it does its setup, sets label
 * to 1 and makes one suspending call; with label 1 it resumes after that call, and any other label
 * throws. Bodies 0 and 1 hand flows built from the view model onward, 2 and 5 run a client call
 * under db0.i, 3 reloads and restores the message list, and the rest call refresh.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;

public final class PreviewLoadCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * State of the machine: 0 before the first step, 1 once the body has made its suspending call
     * and waits to be resumed.
     */
    public int label;
    public final int caseIndex;
    public final MailboxViewModel viewModel;

    public PreviewLoadCoroutine(MailboxViewModel mailboxViewModel, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.viewModel = mailboxViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int i = this.caseIndex;
        MailboxViewModel mailboxViewModel = this.viewModel;
        switch (i) {
            case 0:
                return new PreviewLoadCoroutine(mailboxViewModel, continuation, 0);
            case 1:
                return new PreviewLoadCoroutine(mailboxViewModel, continuation, 1);
            case 2:
                return new PreviewLoadCoroutine(mailboxViewModel, continuation, 2);
            case 3:
                return new PreviewLoadCoroutine(mailboxViewModel, continuation, 3);
            case 4:
                return new PreviewLoadCoroutine(mailboxViewModel, continuation, 4);
            case 5:
                return new PreviewLoadCoroutine(mailboxViewModel, continuation, 5);
            // Indexes 0 to 5 are copied as they are and any other becomes 6; for example index 9
            // is copied as 6, and both reach the default branch of invokeSuspend, so the body run
            // is the same.
            default:
                return new PreviewLoadCoroutine(mailboxViewModel, continuation, 6);
        }
    }

    /**
     * The switch has only a default arm, so every index takes this path: a new instance is made so
     * its label starts at 0, then the body runs with Unit as its first result.
     */
    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        int i = this.caseIndex;
        switch (i) {
            default:
                return ((PreviewLoadCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.caseIndex;
        switch (i) {
            case 0:
                {
                    MailboxViewModel viewModel = this.viewModel;
                    Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                    int label = this.label;
                    // A resumption with label 1 only checks the result of collect for failure; the
                    // collection is never started again.
                    if (label != 0) {
                        if (label != 1) {
                            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                        }
                        ResultKt.throwOnFailure(obj);
                    } else {
                        ResultKt.throwOnFailure(obj);
                        MailSyncController mailClient = viewModel.mailClient;
                        // The pipeline is built inside out: a MailClientBlock over the mail client
                        // is wrapped by xt with EmptyCoroutineContext, -2 and
                        // BufferOverflow.SUSPEND, joined with PreviewMapper in a FlowOperator
                        // built with 10, and passed with 250L to gz4.a.
                        MailClientBlock block = new MailClientBlock(mailClient, null, 19);
                        xt channelFlow = new xt(block, EmptyCoroutineContext.INSTANCE, -2, BufferOverflow.SUSPEND);
                        PreviewMapper mapper = new PreviewMapper(viewModel, null);
                        Flow flow = gz4.a(new FlowOperator(10, channelFlow, mapper), 250L);
                        ViewModelCollector collector = new ViewModelCollector(2, viewModel);
                        // label is set before collect so that, if collect suspends, the later
                        // resume enters the label-1 branch instead of building and collecting the
                        // pipeline a second time.
                        this.label = 1;
                        if (flow.collect(collector, this) == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    MailboxViewModel viewModel = this.viewModel;
                    Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                    int label = this.label;
                    if (label != 0) {
                        if (label != 1) {
                            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                        }
                        ResultKt.throwOnFailure(obj);
                    } else {
                        ResultKt.throwOnFailure(obj);
                        // queryFlow is passed with 300L to gz4.a, and that result goes to fz4.a
                        // together with a ViewModelTask built with index 0.
                        Flow flow = gz4.a(viewModel.queryFlow, 300L);
                        ViewModelTask task = new ViewModelTask(viewModel, null, 0);
                        this.label = 1;
                        if (fz4.a(flow, task, this) == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 2:
            case 5:
                {
                    Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                    int label = this.label;
                    if (label != 0) {
                        if (label == 1) {
                            ResultKt.throwOnFailure(obj);
                        } else {
                            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                        }
                    } else {
                        ResultKt.throwOnFailure(obj);
                        MailSyncController mailClient = this.viewModel.mailClient;
                        this.label = 1;
                        nb0 dispatcher = ne0.a;
                        // The ClientCall runs under db0.i; its result is this body's result,
                        // either returned straight from here or delivered as obj on resume and
                        // returned by the label-1 branch.
                        obj = BuildersKt.withContext(db0.i, new ClientCall(mailClient, null, 6), this);
                        if (obj == coroutine_suspended) {
                            obj = coroutine_suspended;
                        }
                    }
                    return obj;
                }
            case 3:
                {
                    Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                    int label = this.label;
                    if (label != 0) {
                        if (label != 1) {
                            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                        }
                        // On resume, a failure of the load is swallowed here so execution falls
                        // through to the clean-up after the if-else, just as on a run that did not
                        // suspend.
                        try {
                            ResultKt.throwOnFailure(obj);
                        } catch (Throwable e) {
                            // a failed load still restores the list state below
                        }
                    } else {
                        ResultKt.throwOnFailure(obj);
                        // refreshing is set only for the length of the load and is reset after it
                        // whether the load succeeds or fails.
                        this.viewModel.refreshing = true;
                        cw2 uiState = this.viewModel.uiState;
                        // A state built with null for its first three arguments is published
                        // through uiState.j before the load starts, replacing the current state.
                        CalendarAccountData clearedState = new CalendarAccountData(null, null, null, 2147483644, -33);
                        uiState.j(null, clearedState);
                        try {
                            nb0 dispatcher = ne0.a;
                            db0 context = db0.i;
                            ViewModelTask task = new ViewModelTask(this.viewModel, null, 1);
                            this.label = 1;
                            // If withContext suspends, the body returns here and later resumes
                            // through the label-1 branch, which reaches the same clean-up.
                            if (BuildersKt.withContext(context, task, this) == coroutine_suspended) {
                                return coroutine_suspended;
                            }
                        } catch (Throwable e) {
                            // a failed load still restores the list state below
                        }
                    }
                    this.viewModel.refreshing = false;
                    // The list is restored from the client when it has no messages or is not
                    // synced; otherwise onMessagesLoaded runs. For example, 3 messages on a synced
                    // client go to onMessagesLoaded, while 3 messages on an unsynced client take
                    // the restore branch.
                    if (this.viewModel.mailClient.getMessages().isEmpty() || !this.viewModel.mailClient.isSynced()) {
                        // When the current state's busy flag is set, nothing is published and the
                        // state stays as it is.
                        if (!((CalendarAccountData) this.viewModel.uiState.getValue()).busy) {
                            MailboxViewModel viewModel = this.viewModel;
                            cw2 uiState = viewModel.uiState;
                            ArrayList list = viewModel.mailClient.getMessages();
                            String title = this.viewModel.mailClient.getTitle();
                            CalendarAccountData state = new CalendarAccountData(list, title, null, 2147483596, -33);
                            uiState.j(null, state);
                        }
                    } else {
                        this.viewModel.onMessagesLoaded();
                    }
                    return Unit.INSTANCE;
                }
            // Indexes 4 and 6 run this body, since create turns every index outside 0 to 5 into 6.
            default:
                {
                    Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                    int label = this.label;
                    if (label != 0) {
                        if (label == 1) {
                            ResultKt.throwOnFailure(obj);
                        } else {
                            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                        }
                    } else {
                        ResultKt.throwOnFailure(obj);
                        MailSyncController mailClient = this.viewModel.mailClient;
                        this.label = 1;
                        // refresh receives this coroutine as its continuation; its result, or on
                        // resume the value passed in as obj, is this body's result.
                        obj = mailClient.refresh(this);
                        if (obj == coroutine_suspended) {
                            obj = coroutine_suspended;
                        }
                    }
                    return obj;
                }
        }
    }
}
