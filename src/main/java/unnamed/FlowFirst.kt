/*
 * Returns the first element that satisfies the predicate. It stops collection by throwing an
 * exception tagged with its own collector and stores the match in a sentinel-initialised variable.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public suspend fun <T> Flow<T>.first(predicate: suspend (T) -> Boolean): T {
    // A sentinel rather than null marks "no match", so a matching null element still counts as
    // found.
    var result: Any? = Empty.INSTANCE
    val collector = object : FlowCollector<T> {
        override suspend fun emit(value: T) {
            if (predicate(value)) {
                result = value
                throw AbortFlowException(this)
            }
        }
    }
    try {
        collect(collector)
    } catch (e: AbortFlowException) {
        // Only an abort raised by this collector ends the search
        if (e.owner !== collector) {
            throw e
        }
        // Throws if the caller was cancelled, so no result is returned after cancellation.
        coroutineContext.ensureActive()
    }
    @Suppress("UNCHECKED_CAST")
    return if (result !== Empty.INSTANCE) result as T else throw NoSuchElementException("Expected at least one element matching the predicate")
}
