/*
 * Saved state for a suspended run of BatchTask.execute: the L$ and I$ fields keep its locals, and
 * label records where it resumes.
 */
package unnamed;

import java.util.List;

public final class SuspendContinuation2 extends ContinuationImpl3 {
    public List L$0;
    public PendingItem L$1;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;
    public final BatchTask this$0;

    public SuspendContinuation2(BatchTask batchTask, ContinuationImpl3 continuationImpl) {
        super(continuationImpl);
        this.this$0 = batchTask;
    }

    @Override // unnamed.ContinuationImpl3
    public final Object resume(Object p0) {
        this.result = p0;
        // The sign bit tells execute to resume from label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.execute(this);
    }
}
