/*
 * Serves as the continuation frame for awaitGesture.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public float progress;
    public GestureState result;
    public AnimationOwner owner;
    public Object state;
    public int label;

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed value and sets the top bit of label while keeping its low bits. It
        // then calls awaitGesture again with null and zero arguments and this frame.
        this.state = obj;
        this.label |= Integer.MIN_VALUE;
        return SuspendFunctionsKt.awaitGesture(null, 0.0f, null, null, null, this);
    }

    public ResultContinuation(Continuation continuation) {
        super(continuation);
    }
}
