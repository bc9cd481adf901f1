/*
 * Function object for SemaphoreSupport.createSegment, shared as CREATE_SEGMENT. create() takes a
 * numeric id and the previous SemaphoreSegment and builds a new segment with 0 as its third
 * argument.
 */
package unnamed;

public final class SegmentCreator extends MethodReference implements BinaryFunction {

    public static final SegmentCreator CREATE_SEGMENT;

    static {
        CREATE_SEGMENT = new SegmentCreator(2, SemaphoreSupport.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);
    }

    @Override
    public final Object create(final Object o, final Object o2) {
        // The first argument must be a Number; anything else fails with ClassCastException.
        final long longValue = ((Number)o).longValue();
        final SemaphoreSegment previous = (SemaphoreSegment)o2;
        final int ignored = SemaphoreSupport.segmentParameter;
        return new SemaphoreSegment(longValue, previous, 0);
    }

    public SegmentCreator(final int arity, final Class owner, final String name, final String signature, final int flags) {
        super(arity, owner, name, signature, flags);
    }
}
