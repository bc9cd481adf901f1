/*
 * Suspend lambda run as a coroutine effect. invoke creates a fresh instance through l and runs its
 * body, which scrolls listState to the last message in state.
 */
package unnamed;

import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/** The reader's effect when a conversation opens or its messages load (kind 1): shows the newest message. */
public final class ScrollCoroutine extends SuspendLambda implements Action2 {
    public final CalendarAccountData state;
    public final LazyListState listState;
    public final int kind;

    public ScrollCoroutine(CalendarAccountData state, LazyListState listState, Continuation continuation, int kind) {
        super(2, continuation);
        this.state = state;
        this.listState = listState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call runs a new copy bound to the given continuation, so one ScrollCoroutine can be
        // launched many times.
        return ((ScrollCoroutine) l((Continuation) continuation, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation l(Continuation continuation, Object value) {
        return new ScrollCoroutine(this.state, this.listState, continuation, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure carried in result is rethrown before any work is done.
        ResultKt.throwOnFailure(result);
        List messages = this.state.messages;
        // An empty list is skipped, since the index would be -1; with five messages the scroll
        // goes to index 4.
        if (!messages.isEmpty()) {
            this.listState.scrollToItem(messages.size() - 1);
        }
        return Unit.INSTANCE;
    }
}
