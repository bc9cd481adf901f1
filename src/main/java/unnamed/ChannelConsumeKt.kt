/*
 * Pushes each element received from the channel into the collector until the channel closes; when
 * cancelConsumed is set, the channel is also cancelled, both after a normal finish and after a
 * failure.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector

suspend fun <T> consume(
    collector: FlowCollector<T>,
    channel: ReceiveChannel<T>,
    cancelConsumed: Boolean
) {
    try {
        for (element in channel) {
            collector.emit(element)
        }
    } catch(e: Throwable) {
        if (cancelConsumed) {
            channel.cancel(
                e.let {
                    // A failure that is not already a cancellation is wrapped in one that keeps it
                    // as the cause.
                    it as? CancellationException
                        ?: CancellationException("Channel was consumed, consumer had failed").also { cancellationException ->
                            cancellationException.initCause(e)
                        }
                }
            )
        }
        throw e
    }
    if (cancelConsumed) {
        channel.cancel()
    }
}
