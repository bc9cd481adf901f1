package unnamed;

import kotlin.coroutines.Continuation;

/** Stands in for kotlin.coroutines.jvm.internal.BaseContinuationImpl (renamed BaseContinuation). */
public abstract class BaseContinuation extends kotlin.coroutines.jvm.internal.BaseContinuationImpl {
    public BaseContinuation(Continuation completion) {
        super(completion);
    }
}
