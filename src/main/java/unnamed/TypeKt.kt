package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

@JvmField
val labelMedium: TextStyleToken = TextStyleToken.LabelMedium

/**
 * Runs [block] in a coroutine that is cancelled after [timeMillis]; returns null when the
 * time runs out or when [timeMillis] is not positive.
 */
suspend fun delayFor(timeMillis: Long, block: Function2<Any?, Any?, Any?>): Any? {
    // A zero or negative time never starts block; it returns null at once.
    if (timeMillis <= 0L) return null
    var coroutine: DeadlineCoroutine? = null
    try {
        return suspendCoroutineUninterceptedOrReturn { continuation ->
            val deadline = DeadlineCoroutine(timeMillis, continuation)
            coroutine = deadline
            // the coroutine itself is the task that runs when the time is up
            val handle = DelaySupport.forContext(deadline.continuation.context)
                .scheduleTimeout(deadline.timeMillis, deadline, deadline.context)
            // Disposing the scheduled timeout when the coroutine completes stops it from firing
            // after the block has finished.
            JobHandlers.attach(deadline, true, HandleDisposer(handle))
            UndispatchedStart.startIgnoringTimeout(deadline, false, deadline, block)
        }
    } catch (e: DeadlineExceededException) {
        // Only the exception raised by this call's own deadline means "timed out"; one from an
        // enclosing deadline is passed on so the outer call handles it.
        if (e.coroutine !== coroutine) {
            throw e
        }
        return null
    }
}
