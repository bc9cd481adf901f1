// Stands in for kotlinx.coroutines.channels.ChannelResult.Failed under its obfuscated name: what vv.l() gives
// when no element is waiting.
package unnamed

object ew
