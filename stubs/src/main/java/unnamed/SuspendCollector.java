package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Stand-in for kotlinx.coroutines' suspending send (SendChannel.send) under its renamed name
 * SuspendCollector: collectValue(continuation, value) hands the value on and may return
 * COROUTINE_SUSPENDED, as CoroutineAdapter's emit passes it through.
 */
public interface SuspendCollector {
    Object collectValue(Continuation continuation, Object value);
}
