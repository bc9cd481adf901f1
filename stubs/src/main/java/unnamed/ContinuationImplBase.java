package unnamed;

import kotlin.coroutines.Continuation;

/** Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl (renamed ContinuationImplBase); see i70. */
public abstract class ContinuationImplBase extends i70 {
    public ContinuationImplBase(Continuation completion) {
        super(completion);
    }
}
