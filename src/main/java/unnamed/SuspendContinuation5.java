/*
 * Holds the suspended state of awaitFloatOnDefault and re-enters that function when resumed.
 */
package unnamed;

// Continuation state for ChatScreens.awaitFloatOnDefault.
public final class SuspendContinuation5 extends Continuation3 {
    public AnimationOwner animationOwner;
    public Object result;
    public int label;

    public SuspendContinuation5(Continuation2 completion) {
        super(completion);
    }

    @Override
    public final Object resumeWith(Object result) {
        this.result = result;
        // The sign bit flags a resumption, so awaitFloatOnDefault reuses this object and resumes
        // from label instead of starting fresh.
        label |= 0x8000_0000;
        return ChatScreens.awaitFloatOnDefault(null, 0f, this);
    }
}
