/*
 * Function reference object for SemaphoreKt.createSegment with arity 2. Invoking it builds a new
 * SemaphoreSegment from a numeric id and the previous segment.
 */
package unnamed;

public final class SemaphoreSegmentFactory extends FunctionReferenceBase implements SuspendFunction {
    public static final SemaphoreSegmentFactory CREATE_SEGMENT = new SemaphoreSegmentFactory(2, SemaphoreKt.class, "createSegment",
            "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    public SemaphoreSegmentFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, flags, owner, kotlin.jvm.internal.CallableReference.NO_RECEIVER, name, signature);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The id arrives boxed as a Number and is read as a long; the third argument is always 0.
        long longValue = ((Number) p1).longValue();
        SemaphoreSegment previous = (SemaphoreSegment) p2;
        int segmentSize = SemaphoreKt.segmentSize;
        return new SemaphoreSegment(longValue, previous, 0);
    }
}
