/*
 * Resumes continuations either on the calling thread or through a coroutine dispatcher, and halves
 * a pair of floats packed into a long. resumeDirect first asks isDispatchRequired. If dispatch is
 * needed it hands off through dispatchResume; otherwise it resumes inside this thread's event loop
 * and then drains that loop. Both dispatcher helpers rethrow any dispatcher failure as a
 * DispatchException that carries the dispatcher and the context.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Coroutine continuation helpers — part 2.
 */
public abstract class CoroutineHelpers2 {

    public static final LocalStore UNDEFINED = new LocalStore(21, "UNDEFINED");
    public static final LocalStore REUSABLE_CLAIMED = new LocalStore(21, "REUSABLE_CLAIMED");

    /**
     * Halves both float components of a packed long (two floats in one long).
     * Extracts high/low floats, divides each by 2, re-packs.
     */
    public static final long halveFloatPair(long packed) {
        // The high 32 bits hold one float and the low 32 bits the other; for example, a pair of
        // 4.0f and 10.0f comes back as 2.0f and 5.0f.
        float high = Float.intBitsToFloat((int)(packed >> 32)) / 2.0f;
        float low = Float.intBitsToFloat((int)(packed & 0x00000000FFFFFFFFL)) / 2.0f;
        // The low word is masked so that sign extension from a negative int cannot overwrite the
        // high float when the two are OR-ed. Using raw bits keeps NaN payloads as they are.
        return ((long) Float.floatToRawIntBits(high) << 32)
                | (Float.floatToRawIntBits(low) & 0x00000000FFFFFFFFL);
    }

    /**
     * Resumes a Continuation, directly on the current thread when no dispatch is needed.
     */
    public static final void resumeDirect(Continuation continuation, Object result) {
        // A plain continuation has no dispatcher, so it is resumed at once on the calling thread.
        if (!(continuation instanceof DispatchedContinuation)) {
            continuation.resumeWith(result);
            return;
        }
        DispatchedContinuation dispatched = (DispatchedContinuation)continuation;
        CoroutineDispatcher dispatcher = dispatched.dispatcher;
        ContinuationImpl3 delegate = dispatched.delegate;
        Throwable error = ResultUtils.exceptionOf(result);
        // A failed result is stored as a FailedResult wrapping its Throwable; a successful one is
        // stored unchanged.
        Object outcome = error == null ? result : new FailedResult(error, false);
        if (isDispatchRequired(dispatcher, delegate.getContext())) {
            // The outcome and mode are set before the hand-off, so the dispatched runnable finds
            // them already in place.
            dispatched.pendingState = outcome;
            dispatched.resumeMode = 1;
            dispatchResume(dispatcher, delegate.getContext(), dispatched);
            return;
        }
        EventLoop eventLoop = ThreadScopedHolder.current();
        // Once the loop's count reaches 2^32, this resume is queued on the event loop, with its
        // outcome and mode stored, instead of running nested here.
        if (eventLoop.useCount >= 4294967296L) {
            dispatched.pendingState = outcome;
            dispatched.resumeMode = 1;
            eventLoop.enqueue(dispatched);
            return;
        }
        // This increment is paired with the decrement in finally, so the count is restored even
        // when the resume or the drain throws.
        eventLoop.incrementUseCount(true);
        try {
            ChatTask job = (ChatTask)delegate.getContext().get(Empty.JOB_KEY);
            // A cancelled job turns the resume into a failure carrying the job's cancellation
            // exception. With no job, or with an active one, the delegate resumes normally.
            if (job == null || job.isActive()) {
                Object contextState = dispatched.contextState;
                CoroutineContext context = delegate.getContext();
                // The context's thread state is switched in for the resume and switched back in
                // finally. It is not switched back when the tracked undispatched completion
                // reports that it should not be cleared.
                Object oldState = ThreadContexts.update(context, contextState);
                UndispatchedCompletion undispatched = oldState != ThreadContexts.NO_UPDATE ? UndispatchedSupport.track(delegate, context, oldState) : null;
                try {
                    delegate.resumeWith(result);
                } finally {
                    if (undispatched == null || undispatched.clearThreadContext()) {
                        ThreadContexts.restore(context, oldState);
                    }
                }
            } else {
                dispatched.resumeWith(ResultChecks.createFailure(job.getCancellationException()));
            }
            while (eventLoop.processNext());
        } catch (Throwable fatal) {
            // Any throwable from the resume, or from draining the event loop's queued work, ends
            // up here.
            dispatched.handleFatalException(fatal);
        } finally {
            eventLoop.decrementUseCount(true);
        }
    }


    /**
     * Dispatches the runnable on the dispatcher, wrapping any failure in a {@link DispatchException}.
     */
    public static final void dispatchResume(CoroutineDispatcher dispatcher, CoroutineContext context, Runnable runnable) {
        try {
            dispatcher.dispatch(context, runnable);
        } catch (Throwable failure) {
            throw new DispatchException(failure, dispatcher, context);
        }
    }

    /**
     * Returns `true` if the execution of the coroutine should be performed with [dispatchResume].
     */
    public static final boolean isDispatchRequired(CoroutineDispatcher dispatcher, CoroutineContext context) {
        try {
            return dispatcher.isDispatchNeeded(context);
        } catch (Throwable failure) {
            throw new DispatchException(failure, dispatcher, context);
        }
    }

}
