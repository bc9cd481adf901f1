package unnamed;

/**
 * Stand-in for kotlinx.coroutines' semaphore segment (kotlinx.coroutines.sync.SemaphoreSegment, not
 * public in the served jar) under its renamed name: one segment of the semaphore's waiter queue,
 * made from its id, the previous segment and the count of pointers to it.
 */
public final class SemaphoreSegment extends Segment {
    public final long id;
    public final SemaphoreSegment prev;
    public final int pointers;

    public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
        this.id = id;
        this.prev = prev;
        this.pointers = pointers;
    }
}
