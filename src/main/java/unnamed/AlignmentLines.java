/*
 * Finds where an alignment line falls for a measure scope. A value already in the scope's own
 * alignment-line map is used directly. Otherwise the parent's reported position is added to one
 * 32-bit half of the parent's packed size.
 */
package unnamed;

public abstract class AlignmentLines {
    public static final int getAlignmentLine(MeasureScope measureScope, AlignmentLine alignmentLine) {
        MeasureScope parent = measureScope.getParent();
        if (parent == null) {
            LayoutChecks.fail("Child of " + measureScope + " cannot be null when calculating alignment line");
        }
        if (measureScope.getAlignmentLines().getMap().containsKey(alignmentLine)) {
            Integer num = (Integer) measureScope.getAlignmentLines().getMap().get(alignmentLine);
            // A key that maps to null gives Integer.MIN_VALUE, the same result as a parent without
            // the line.
            return num != null ? num.intValue() : Integer.MIN_VALUE;
        }
        int queryAlignment = parent.queryAlignment(alignmentLine);
        if (queryAlignment == Integer.MIN_VALUE) {
            return Integer.MIN_VALUE;
        }
        parent.inLookup = true;
        measureScope.placingForLookup = true;
        measureScope.remeasureSelf();
        parent.inLookup = false;
        measureScope.placingForLookup = false;
        // Horizontal lines add the low 32 bits and other lines add the high 32 bits. For a query
        // of 20 with packed halves high 100 and low 50, the results are 70 and 120.
        return queryAlignment + (int) (alignmentLine instanceof HorizontalAlignmentLine ? parent.getPackedSize() & 0xffffffffL : parent.getPackedSize() >> 32);
    }
}
