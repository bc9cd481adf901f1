package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl under its obfuscated name: n is
 * invokeSuspend. A real kotlin continuation frame, resumed by kotlinx like any other.
 */
public abstract class i70 extends kotlin.coroutines.jvm.internal.ContinuationImpl implements Continuation2 {
    public i70(Continuation completion) {
        super(completion);
    }

    public i70(Continuation completion, CoroutineContext context) {
        super(completion, context);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return n(result);
    }

    /**
     * ContinuationImpl makes invokeSuspend abstract; here a subclass without n compiles and fails
     * only when resumed.
     */
    public Object n(Object result) {
        throw new IllegalStateException("invokeSuspend has not been overridden");
    }
}
