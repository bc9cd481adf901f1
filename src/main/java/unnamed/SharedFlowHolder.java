/*
 * Wraps one MutableSharedFlow of Item values. It exposes the flow for reading through getFlow and
 * offers both a suspending and a non-suspending emit.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlin.Unit;
import kotlinx.coroutines.channels.BufferOverflow;

public final class SharedFlowHolder implements SharedFlow {
    public final MutableSharedFlow flow;

    public SharedFlowHolder() {
        // Created with 0, 16 and BufferOverflow.DROP_OLDEST. Under that policy a full buffer drops
        // its oldest entry instead of suspending the emitter.
        MutableSharedFlow sharedFlow = SharedFlowKt.mutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);
        this.flow = sharedFlow;
    }

    @Override
    public final Flow getFlow() {
        return this.flow;
    }

    public final Object emit(Item item, Continuation continuation) {
        Object result = this.flow.emit(item, continuation);
        // The suspension marker is passed back unchanged so the caller suspends; any other result
        // is reported as Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final void tryEmit(Item value) {
        // The boolean returned by tryEmit is discarded, so a rejected value goes unreported.
        this.flow.tryEmit(value);
    }
}
