/*
 * Adapts a SuspendCollector to FlowCollector. Each emitted value is passed to collectValue
 * together with the continuation. The COROUTINE_SUSPENDED marker is passed back so the caller
 * suspends; any other result is replaced by Unit.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

public final class CoroutineAdapter implements FlowCollector {
    public final SuspendCollector delegate;

    public CoroutineAdapter(ChannelSink channelSink) {
        this.delegate = channelSink;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Object collectValue = this.delegate.collectValue(continuation, obj);
        if (collectValue == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collectValue;
        }
        return Unit.INSTANCE;
    }
}
