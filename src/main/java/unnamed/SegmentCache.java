/*
 * Pools BufferSegment objects in a small array of stacks, one chosen per thread by masking the
 * thread id. A bucket is claimed by swapping in EMPTY_SEGMENT, and a thread that finds the marker
 * already there bypasses the pool: take allocates a new segment, and recycle drops the one it was
 * given. The head's limit records how many bytes its stack holds.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class SegmentCache {

    public static final BufferSegment EMPTY_SEGMENT = new BufferSegment(new byte[0], 0, 0, false, false);

    public static final AtomicReference<BufferSegment>[] hashBuckets;

    /**
     * The bucket count is a power of two: 4 processors give highestOneBit(7) = 4 buckets, indexed
     * by id & 3.
     */
    public static final int HASH_BUCKET_MASK = (Integer.highestOneBit((Runtime.getRuntime().availableProcessors() * 2) - 1));

    static {
        AtomicReference<BufferSegment>[] references = new AtomicReference[HASH_BUCKET_MASK];
        for (int i = 0; i < HASH_BUCKET_MASK; i++) {
            references[i] = new AtomicReference<>();
        }
        hashBuckets = references;
    }

    public static final void recycle(BufferSegment segment) {
        segment.getClass();
        // Only unlinked segments may be pooled, and shared segments are never pooled.
        if (segment.next != null || segment.prev != null) {
            DispatchHelper.throwIllegalArgumentWithMessage("Failed requirement.");
            return;
        }
        if (!segment.isShared) {
            int index = (int) (Thread.currentThread().getId() & (long) (HASH_BUCKET_MASK - 1));
            AtomicReference<BufferSegment> bucket = hashBuckets[index];
            BufferSegment empty = EMPTY_SEGMENT;
            BufferSegment existing = bucket.getAndSet(empty);
            if (existing == empty) {
                return;
            }
            int size = existing != null ? existing.limit : 0;
            // Each pooled segment adds 8192, so a bucket stops accepting at 65536, which is 8
            // segments.
            if (size < 65536) {
                segment.next = existing;
                segment.pos = 0;
                segment.limit = size + 8192;
                bucket.set(segment);
            } else {
                bucket.set(existing);
            }
        }
    }

    public static final BufferSegment take() {
        int index = (int) (Thread.currentThread().getId() & (long) (HASH_BUCKET_MASK - 1));
        AtomicReference<BufferSegment> bucket = hashBuckets[index];
        BufferSegment empty = EMPTY_SEGMENT;
        BufferSegment existing = bucket.getAndSet(empty);
        if (existing == empty) {
            return new BufferSegment();
        } else if (existing == null) {
            bucket.set(null);
            return new BufferSegment();
        } else {
            // Pops the head, puts the rest back, and clears next and limit before handing the
            // segment out.
            bucket.set(existing.next);
            existing.next = null;
            existing.limit = 0;
            return existing;
        }
    }
}
