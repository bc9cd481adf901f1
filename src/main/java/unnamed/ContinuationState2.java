/*
 * Continuation state for ChannelConsumeKtKt.consume, holding a collector, a channel, an iterator
 * and a flag between suspensions. invokeSuspend stores the value it is resumed with in result,
 * sets the top bit of labelBits, and calls consume again with this object so it can continue from
 * the stored state.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.ChannelIterator;
import kotlinx.coroutines.channels.SendChannel;
import kotlinx.coroutines.flow.FlowCollector;

public final class ContinuationState2 extends ContinuationImpl3 {
    public int labelBits;
    public FlowCollector owner;
    public SendChannel handler;
    public ChannelIterator request;
    public boolean started;
    public Object result;

    public ContinuationState2(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object consume) {
        this.result = consume;
        this.labelBits |= Integer.MIN_VALUE;
        return ChannelConsumeKtKt.consume(null, null, false, this);
    }
}
