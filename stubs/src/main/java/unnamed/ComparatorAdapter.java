package unnamed;

import java.util.Comparator;
import kotlin.jvm.functions.Function2;

/** Stand-in for Kotlin's Comparator { a, b -> f(a, b) } adapter over a (a, b) -> Int function. */
public final class ComparatorAdapter implements Comparator {
    private final int kind;
    private final Function2 compare;

    public ComparatorAdapter(int kind, Function2 compare) {
        this.kind = kind;
        this.compare = compare;
    }

    @Override
    public int compare(Object a, Object b) {
        return (Integer) compare.invoke(a, b);
    }
}
