/*
 * Suspension frame for LoopOwner.resume: on resumption it stores the incoming value, sets the top
 * bit of stateBits and calls resume again with 0.0f and itself.
 */
package unnamed;

public final class LoopContinuation extends ContinuationImpl3 {
    public CapturedValue captured;
    public Object lastValue;
    public int stateBits;
    public final LoopOwner this$0;

    public LoopContinuation(LoopOwner loopOwner, ContinuationImpl3 continuationImpl3) {
        super(continuationImpl3);
        this.this$0 = loopOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastValue = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.this$0.resume(0.0f, this);
    }
}
