/*
 * Orders two items by the Comparable each one yields from selector, using Kotlin's compareValues,
 * which places null before any value.
 */
package unnamed;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

/** Kind 3: compareBy(selector) as Kotlin inlines it, for the day timeline's events. */
public final class ComparatorWrapper implements Comparator {
    public final int kind;
    public final Function1 selector;

    public ComparatorWrapper(int kind, Function1 selector) {
        this.kind = kind;
        this.selector = selector;
    }

    @Override
    public final int compare(Object a, Object b) {
        // selector runs on both items at every comparison; kind is not read.
        return ComparisonsKt.compareValues((Comparable) this.selector.invoke(a), (Comparable) this.selector.invoke(b));
    }
}
