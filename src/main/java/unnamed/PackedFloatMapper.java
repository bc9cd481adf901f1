/*
 * Maps values through a packed long: implementations convert three floats to and from a long, and
 * map wraps the mapper itself in a ContentSlot.
 */
package unnamed;

public interface PackedFloatMapper extends ValueMapper {
    @Override
    default MappedResult map(LayoutPair layoutPair) {
        return new ContentSlot(this);
    }

    /**
     * Round-trips the three inputs through toPacked, then fromPacked with the same inputs.
     */
    default float interpolate(float f, float f2, float f3) {
        return fromPacked(toPacked(f, f2, f3), f, f2, f3);
    }

    float fromPacked(long j, float f, float f2, float f3);

    long toPacked(float f, float f2, float f3);

    float fromPackedWithOffset(long j, float f, float f2, float f3);
}
