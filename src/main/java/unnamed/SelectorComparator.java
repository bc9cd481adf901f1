/*
 * Comparator that runs the selector on both elements and compares the results as Comparables, so a
 * sort orders elements by the derived key rather than by the elements themselves.
 */
package unnamed;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

/** Kind 0: compareBy(selector) as Kotlin inlines it: orders by the selector's values, nulls first. */
public final class SelectorComparator implements Comparator {
    public final int kind;
    public final Function1 selector;

    public SelectorComparator(int kind, Function1 selector) {
        this.kind = kind;
        this.selector = selector;
    }

    @Override
    public final int compare(Object a, Object b) {
        // compareValues ranks null below any value and treats two nulls as equal; a key that is
        // not Comparable fails the cast.
        return ComparisonsKt.compareValues((Comparable) this.selector.invoke(a), (Comparable) this.selector.invoke(b));
    }
}
