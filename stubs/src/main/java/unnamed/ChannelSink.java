package unnamed;

/**
 * Stand-in for kotlinx.coroutines' channel send side (SendChannel, as a flow's producer scope holds
 * it) under its renamed name ChannelSink; CoroutineAdapter sends each emitted value into it.
 */
public interface ChannelSink extends SuspendCollector {
}
