/*
 * Two-step state machine driven by n. The first call invokes suspendFunction with functionReceiver
 * and this step; the second call returns its checked result.
 */
package unnamed;

public final class SuspendStep extends i70 {

    public int label;
    public final fv0 suspendFunction;
    public final g70 functionReceiver;

    public SuspendStep(g70 completion, f80 context, fv0 suspendFunction, g70 functionReceiver) {
        super(completion, context);
        this.suspendFunction = suspendFunction;
        this.functionReceiver = functionReceiver;
    }

    @Override
    public final Object n(Object result) {
        int label = this.label;
        // Label 1 moves to 2 and passes the result through. Any later call reports "already
        // completed" through c.l and returns null.
        if (label != 0) {
            if (label == 1) {
                this.label = 2;
                ResultChecks.throwOnFailure(result);
                return result;
            }
            c.l("This coroutine had already completed");
            return null;
        }
        // The label is set before the call, so a resumed call takes the label 1 branch.
        this.label = 1;
        ResultChecks.throwOnFailure(result);
        fv0 suspendFunction = this.suspendFunction;
        wb3.e(2, suspendFunction);
        return suspendFunction.h(this.functionReceiver, this);
    }
}
