/*
 * A suspend lambda written out by hand. create copies target and kind into a fresh instance bound
 * to the given continuation, and invoke runs that copy's invokeSuspend at once. invokeSuspend
 * contains no suspending call, so the body finishes in one step and never returns
 * COROUTINE_SUSPENDED.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine the rich-text editor's touch and focus listeners launch on the composition's
 * scope, kind 1: it moves Compose focus to the editor box through the box's focus requester.
 */
public final class vi2 extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final wp target;
    public final int kind;

    public vi2(wp target, Continuation continuation, int kind) {
        // Arity 2 matches Function2's two parameters, the scope and the continuation.
        super(2, continuation);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new vi2(this.target, continuation, this.kind);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((vi2) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here, before target is touched.
        kotlin.ResultKt.throwOnFailure(result);
        this.target.requestFocus();
        return Unit.INSTANCE;
    }
}
