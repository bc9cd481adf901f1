package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Stands in for kotlin.coroutines.jvm.internal.SuspendLambda under its obfuscated name: n is invokeSuspend,
 * l(completion, value) is create; invoke is h (fv0). The completion and the scope kotlinx passes in are
 * handed on as g70 and p80, the names the subclasses cast them to.
 */
public abstract class hz2 extends SuspendLambda implements Continuation2 {
    public hz2(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return l((g70) g70.of(completion), p80.of(value));
    }

    public g70 l(g70 completion, Object value) {
        return g70.of(l((Continuation) completion, value));
    }

    public abstract Object n(Object result);

    @Override
    public Object execute(Object result) {
        return n(result);
    }
}
