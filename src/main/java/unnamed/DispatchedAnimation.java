/*
 * Runs an AnimationBlock for a scroll on the fixed shared dispatcher, passing in the float, this
 * object and the scroll scope.
 */
package unnamed;
import kotlinx.coroutines.BuildersKt;

public final class DispatchedAnimation implements Execution {
    public Source source;
    public final Dispatcher dispatcher;

    public DispatchedAnimation(Source source) {
        Dispatcher dispatcher = CoroutineHelpers.sharedDispatcher;
        this.source = source;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object execute(ScrollScope scrollScope, float f, ContinuationImpl2 continuationImpl) {
        // withContext switches to the dispatcher, suspends the caller until the block finishes and
        // returns the block's result.
        return BuildersKt.withContext(this.dispatcher, new AnimationBlock(f, this, scrollScope, null), continuationImpl);
    }
}
