package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;

/** Stands in for kotlin.collections.SetsKt (renamed SetUtils): setOf(vararg) and plus(element). */
public final class SetUtils {
    private SetUtils() {
    }

    public static Set setOf(Object[] elements) {
        return SetsKt.setOf(elements);
    }

    public static Set plus(Set set, Object element) {
        return SetsKt.plus(set, element);
    }
}
