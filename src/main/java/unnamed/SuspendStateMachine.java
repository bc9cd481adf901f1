/*
 * Continuation frame for SuspendFunctions.await. On resume it stores the result, sets the sign bit
 * of label to mark the resumed call, and re-enters await with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendStateMachine extends ContinuationImpl3 {
    public int label;
    public Object result;

    public SuspendStateMachine(Continuation continuation) {
        super(continuation);
    }

    @Override // unnamed.ContinuationImpl3
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SuspendFunctions.await(null, null, this);
    }
}
