/*
 * One Function1 class with two behaviours picked by caseIndex. With 0 it wraps a SessionRequest
 * with the next sequence id and the delegate. Any other value converts nanoseconds to milliseconds
 * and passes the result to the delegate.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SequenceIdMapper implements Function1 {
    public final int caseIndex;
    public final Function1 delegate;

    public SequenceIdMapper(final Function1 delegate, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(final Object value) {
        switch (this.caseIndex) {
            case 0:
                {
                    final SessionRequest request = (SessionRequest) value;
                    final long id;
                    // The id is taken under the shared lock, so concurrent calls never get the
                    // same value. The post-increment gives the first caller the counter's current
                    // value.
                    synchronized (SequenceCounter.LOCK) {
                        id = SequenceCounter.nextId++;
                    }
                    final Function1 delegate = this.delegate;
                    return new SequencedRequest(id, request, delegate);
                }
            default:
                {
                    // nanoseconds to milliseconds
                    final long nanos = ((Number) value).longValue();
                    // Integer division truncates, so 2,500,000 ns becomes 2 ms, and values under
                    // 1,000,000 become 0.
                    return this.delegate.invoke(nanos / 1000000L);
                }
        }
    }
}
