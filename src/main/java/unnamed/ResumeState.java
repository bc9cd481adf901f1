/*
 * Continuation object that holds the saved locals of SuspendOperations.execute across suspensions.
 * Its Object, item and primitive fields carry that state between resumptions.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeState extends ContinuationImpl3 {
    public Object resultHolder;
    public Object result;
    public Object extra;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public StepBuilder builder;
    public WorkItem workState;
    public BatchItem batchState;
    public GroupItem groupState;
    public Object entity;
    public Object context;
    public boolean flag;
    public int label;
    public float scale;

    public ResumeState(Continuation continuation) {
        super(continuation);
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering execute, which receives this object as its
        // only non-null argument.
        this.label |= Integer.MIN_VALUE;
        return SuspendOperations.execute(null, null, null, null, null, null, null, this);
    }
}
