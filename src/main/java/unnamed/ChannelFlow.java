/*
 * Base for channel-backed flows that carry a context, a buffer capacity and an overflow policy.
 * collect runs a coroutine scope whose body, a SyncCoroutine, gets the collector and this flow.
 * fuse merges another operator's settings into these. It returns this flow when nothing changed
 * and otherwise asks the subclass for a new instance through create. toString lists only a context
 * other than the empty one, a capacity other than -3, and a policy other than SUSPEND.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class ChannelFlow implements FusibleSource {
    public final FlowContext context;
    public final int capacity;
    public final OverflowPolicy onBufferOverflow;

    public ChannelFlow(FlowContext context, int capacity, OverflowPolicy onBufferOverflow) {
        this.context = context;
        this.capacity = capacity;
        this.onBufferOverflow = onBufferOverflow;
    }

    public DataFlow getChannel() {
        return null;
    }

    @Override
    public Object collect(FlowReceiver flowCollector, ContinuationHandle continuation) {
        Object scope = CoroutineScopes.coroutineScope(new SyncCoroutine(flowCollector, this, null, 7), continuation);
        // A suspension marker is passed back unchanged so the caller suspends; any other outcome
        // means collection finished, and Unit is returned.
        if (scope == CoroutineMarkers.COROUTINE_SUSPENDED) {
            return scope;
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final DataFlow fuse(FlowContext context, int capacity, OverflowPolicy onBufferOverflow) {
        FlowContext ownContext = this.context;
        // The combined context is the incoming one plus this flow's own, in that order.
        FlowContext newContext = context.plus(ownContext);
        OverflowPolicy suspend = OverflowPolicy.SUSPEND;
        OverflowPolicy ownOverflow = this.onBufferOverflow;
        int ownCapacity = this.capacity;
        // Capacities are merged only when SUSPEND is requested, and the policy then becomes this
        // flow's own; e.g. own 64 with incoming 16 gives 80.
        if (onBufferOverflow == suspend) {
            // Capacities -3 and -2 are special values that are not added up
            if (ownCapacity != -3) {
                // An own -3 keeps the incoming capacity, and an incoming -3 takes the own one.
                // Otherwise an own -2 keeps the incoming value and an incoming -2 takes the own
                // one.
                if (capacity != -3) {
                    if (ownCapacity != -2) {
                        if (capacity != -2) {
                            capacity += ownCapacity;
                            // The int sum wraps negative on overflow; e.g. own Integer.MAX_VALUE
                            // plus 1 is clamped back to Integer.MAX_VALUE.
                            if (capacity < 0) {
                                capacity = Integer.MAX_VALUE;
                            }
                        } else {
                            capacity = ownCapacity;
                        }
                    }
                } else {
                    capacity = ownCapacity;
                }
            }
            onBufferOverflow = ownOverflow;
        }
        // Unchanged settings return this same instance; contexts compare by equality and policies
        // by identity.
        if (Intrinsics.areEqual(newContext, ownContext) && capacity == ownCapacity && onBufferOverflow == ownOverflow) {
            return this;
        }
        return create(newContext, capacity, onBufferOverflow);
    }

    @Override
    public String toString() {
        ArrayList arrayList = new ArrayList<>(4);
        EmptyFlowContext emptyContext = EmptyFlowContext.INSTANCE;
        FlowContext context = this.context;
        if (context != emptyContext) {
            arrayList.add("context=" + context);
        }
        int capacity = this.capacity;
        if (capacity != -3) {
            arrayList.add("capacity=" + capacity);
        }
        OverflowPolicy bufferOverflow = OverflowPolicy.SUSPEND;
        OverflowPolicy onBufferOverflow = this.onBufferOverflow;
        if (onBufferOverflow != bufferOverflow) {
            arrayList.add("onBufferOverflow=" + onBufferOverflow);
        }
        // Produces e.g. "Name[capacity=64]"; with every setting at its default, the brackets are
        // empty.
        return SharedHelpers.appendAndFinish(new StringBuilder(getClass().getSimpleName()).append('['), CollectionsKt.joinToString(arrayList, ", ", "", "", -1, "...", null),
                ']');
    }

    public abstract Object collectTo(ChannelScope scope, ContinuationHandle continuation);

    /**
     * fuse calls this whenever the context, capacity or policy changed.
     */
    public abstract ChannelFlow create(FlowContext context, int capacity, OverflowPolicy onBufferOverflow);
}
