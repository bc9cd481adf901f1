/*
 * Base for comparators of two ListHolder values, with a default priority of 5 and an empty reset.
 */
package unnamed;

public abstract class PairComparator {
    public abstract boolean compare(ListHolder first, ListHolder second);

    public int getPriority() {
        return 5;
    }

    public void reset() {
    }
}
