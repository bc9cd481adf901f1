/*
 * Runs once the swipe state changes and turns a finished swipe into one action, then puts the row
 * back. The target's type depends on kind: a Boolean state for 23, a one-argument callback
 * otherwise.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * The effect run each time a conversation row's swipe settles. Kind 24 hands the direction the
 * row was swiped in to onSwiped (the swipe value; a zero or NaN offset counts as settled and is
 * not reported); kind 23 opens the compact row's confirmation dialog. Either way the row then
 * settles back.
 */
public final class SwipeCoroutine extends SuspendLambda implements Action2 {
    public final SwipeState swipe;
    public final Object target;
    public final int kind;

    public SwipeCoroutine(SwipeState swipe, Object target, Continuation continuation, int kind) {
        super(2, continuation);
        this.swipe = swipe;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Copies itself onto the given continuation and runs the body straight away.
        return ((SwipeCoroutine) l((Continuation) continuation, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation l(Continuation continuation, Object value) {
        return new SwipeCoroutine(this.swipe, this.target, continuation, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        DragStateHolder drag = this.swipe.dragState;
        // A row already at rest reports nothing and is not reset again.
        if ((SwipeValue) drag.currentValue.getValue() == SwipeValue.Settled) {
            return Unit.INSTANCE;
        }
        if (this.kind == 23) {
            ((MutableValue) this.target).setValue(Boolean.TRUE);
        } else {
            float offset = drag.offset.getFloatValue();
            SwipeValue direction = SwipeValue.Settled;
            // Direction comes from the sign of the offset: 40 gives StartToEnd, -40 gives
            // EndToStart, and 0 or NaN keep Settled.
            if (offset != 0f && !Float.isNaN(offset)) {
                direction = offset > 0f ? SwipeValue.StartToEnd : SwipeValue.EndToStart;
            }
            ((Action1) this.target).invoke(direction);
        }
        // Runs only after the action has been taken, for both kinds.
        this.swipe.reset();
        return Unit.INSTANCE;
    }
}
