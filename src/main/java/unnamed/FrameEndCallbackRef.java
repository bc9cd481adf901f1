/*
 * Exposes FrameScheduler.scheduleFrameEndCallback as a FrameCallbackScheduler, with identity
 * defined by the underlying function reference.
 */
package unnamed;

import kotlin.jvm.internal.FunctionBase;

public final class FrameEndCallbackRef implements FrameCallbackScheduler, FunctionAdapter {
    public final FrameScheduler scheduler;

    public FrameEndCallbackRef(FrameScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public final FunctionBase getFunction() {
        // A new reference to the bound scheduler's method, with arity 1, is built on every call.
        return new FunctionReference(1, 0, FrameScheduler.class, scheduler, "scheduleFrameEndCallback",
                "scheduleFrameEndCallback(Lkotlin/jvm/functions/Function0;)Landroidx/compose/runtime/CancellationHandle;");
    }

    @Override
    public final boolean equals(Object object) {
        // Equal to any object implementing both interfaces whose getFunction result is equal;
        // hashCode uses the same function, so equal objects hash alike.
        if (object instanceof FrameCallbackScheduler && object instanceof FunctionAdapter) {
            return getFunction().equals(((FunctionAdapter) object).getFunction());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return getFunction().hashCode();
    }
}
