// Stands in for kotlinx.coroutines.channels.ReceiveChannel under its obfuscated name (used by the .kt state
// machines only): iterator() gives an rq, l() is tryReceive: the next element, or ew when none is waiting.
package unnamed

import kotlinx.coroutines.channels.ReceiveChannel

class vv(@JvmField val channel: ReceiveChannel<Any?>) {
    operator fun iterator(): rq = rq(channel.iterator())

    fun l(): Any? {
        val result = channel.tryReceive()
        return if (result.isSuccess) result.getOrNull() else ew
    }
}
