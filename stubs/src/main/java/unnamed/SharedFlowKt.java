package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;

/** Stands in for kotlinx.coroutines.flow.SharedFlowKt (renamed): hands on to the real MutableSharedFlow. */
public final class SharedFlowKt {
    private SharedFlowKt() {
    }

    public static MutableSharedFlow mutableSharedFlow(int replay, int extraBufferCapacity, BufferOverflow onBufferOverflow) {
        return kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow);
    }
}
