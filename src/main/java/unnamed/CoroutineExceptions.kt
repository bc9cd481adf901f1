/*
 * Collects the flow and hands each value to the given collector, telling apart failures thrown by
 * that collector from failures raised upstream. An upstream failure is returned instead of thrown,
 * a collector failure is rethrown, and null is returned when collection completes normally.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@InternalCoroutinesApi
public suspend fun <T> Flow<T>.runSuspendCatchingIO(collector: FlowCollector<T>): Throwable? {
    // Failure thrown by the downstream collector, kept apart from upstream failures
    var downstreamFailure: Throwable? = null
    try {
        collect { value ->
            try {
                collector.emit(value)
            } catch (e: Throwable) {
                downstreamFailure = e
                throw e
            }
        }
    } catch (failure: Throwable) {
        val holderFailure = downstreamFailure
        // Only a failure other than the collector's own exception reaches this branch; the
        // collector's exception is rethrown unchanged at the end.
        if (holderFailure == null || holderFailure != failure) {
            val job = coroutineContext[Job]
            // Cancellation of this coroutine's own job is rethrown as is, never returned.
            if (job == null || !job.isCancelled || job.getCancellationException() != failure) {
                if (holderFailure == null) {
                    // No collector failure was recorded, so the upstream failure is handed back to
                    // the caller.
                    return failure
                }
                // When both sides failed, a cancellation is attached as suppressed to the
                // collector's error; any other upstream error is thrown with the collector's error
                // suppressed.
                if (failure is CancellationException) {
                    holderFailure.addSuppressed(failure)
                    throw holderFailure
                }
                failure.addSuppressed(holderFailure)
                throw failure
            }
        }
        throw failure
    }
    return null
}
