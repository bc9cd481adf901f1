package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.JobSupportKt;
import kotlinx.coroutines.internal.ScopeCoroutine;

/**
 * Stands in for kotlinx.coroutines' startUndispatchedOrReturnIgnoreTimeout: starts a block in a scope
 * coroutine on the caller's thread and returns its result, or COROUTINE_SUSPENDED when it suspends
 * or waits for children. The scope's own time-out cancellation is returned as the block's result
 * instead of thrown, unless alwaysThrow is set.
 */
public final class UndispatchedStart {
    private UndispatchedStart() {
    }

    @SuppressWarnings("unchecked")
    public static Object startIgnoringTimeout(ScopeCoroutine coroutine, boolean alwaysThrow, Object receiver, Object block) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object result;
        try {
            result = ((Function2<Object, Object, Object>) block).invoke(receiver, coroutine);
        } catch (Throwable e) {
            result = new CompletedExceptionally(e, false);
        }
        if (result == suspended) {
            return suspended;
        }
        Object state = coroutine.makeCompletingOnce$kotlinx_coroutines_core(result);
        if (state == JobSupportKt.COMPLETING_WAITING_CHILDREN) {
            return suspended;
        }
        coroutine.afterCompletionUndispatched();
        if (state instanceof CompletedExceptionally) {
            Throwable cause = ((CompletedExceptionally) state).cause;
            boolean ownTimeout = cause instanceof DeadlineExceededException && ((DeadlineExceededException) cause).coroutine == coroutine;
            if (alwaysThrow || !ownTimeout) {
                // The cause is thrown as it stands; kotlinx.coroutines first passes it through its
                // stack-trace recovery.
                throw sneaky(cause);
            }
            if (result instanceof CompletedExceptionally) {
                throw sneaky(((CompletedExceptionally) result).cause);
            }
            return result;
        }
        return JobSupportKt.unboxState(state);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
