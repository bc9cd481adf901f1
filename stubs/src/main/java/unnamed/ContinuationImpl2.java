package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Stands in for kotlin.coroutines.jvm.internal.SuspendLambda (renamed ContinuationImpl2): subclasses
 * override create(completion, value) with the parameters swapped (completion typed Continuation or
 * Continuation2), and invokeSuspend, execute or runBody.
 */
public abstract class ContinuationImpl2 extends SuspendLambda implements Continuation2 {
    public ContinuationImpl2(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return create(g70.of(completion), value);
    }

    public Continuation2 create(Continuation2 completion, Object value) {
        return g70.of(l(completion, value));
    }

    @Override
    public Object execute(Object result) {
        return runBody(result);
    }

    public Object runBody(Object result) {
        throw new IllegalStateException("invokeSuspend has not been overridden");
    }
}
