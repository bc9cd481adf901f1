// Stands in for kotlinx.coroutines.flow.internal.NULL: the marker a flow operator keeps for "no value yet".
package unnamed

object NoValue
