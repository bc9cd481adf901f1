/*
 * Continuation for the suspending measure call of a LayoutState2, holding the resume result and
 * the state between suspensions.
 */
package unnamed;

public final class SuspendContinuation3 extends Continuation3 {
    public ContinuationImpl2 pending;
    public OwnerState ownerState;
    public Object result;
    public int state;
    public final LayoutState2 owner;

    public SuspendContinuation3(LayoutState2 layoutState2, Continuation3 continuation3) {
        super(continuation3);
        this.owner = layoutState2;
    }

    @Override
    public final Object resumeWith(Object result) {
        this.result = result;
        // Setting the sign bit marks the state so that the re-entered measure call knows it is
        // resuming rather than starting.
        this.state |= Integer.MIN_VALUE;
        return this.owner.measure(null, null, this);
    }
}
