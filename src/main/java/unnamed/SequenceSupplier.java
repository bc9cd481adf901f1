/*
 * Hands out ids from the nextId counter of a PendingFrameQueue; both variants run the same loop,
 * so all suppliers over one queue draw from one sequence.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class SequenceSupplier implements pu0 {
	public final int variant;
	public final PendingFrameQueue source;

	public SequenceSupplier(PendingFrameQueue source, int variant) {
		this.variant = variant;
		this.source = source;
	}

	// Returns the next id, skipping zero.
	@Override
	public final Object a() {
		switch (this.variant) {
			case 0: {
				AtomicLong counter = this.source.nextId;
				long nextSeq = counter.getAndIncrement();
				// getAndIncrement is atomic, so each call consumes its own counter value; a
				// counter at 0 returns 1 and leaves 2.
				while (nextSeq == 0L) {
					nextSeq = counter.getAndIncrement();
				}
				return nextSeq;
			}
			default: {
				AtomicLong counter = this.source.nextId;
				long nextClientNonceSeq = counter.getAndIncrement();
				while (nextClientNonceSeq == 0L) {
					nextClientNonceSeq = counter.getAndIncrement();
				}
				return nextClientNonceSeq;
			}
		}
	}
}
