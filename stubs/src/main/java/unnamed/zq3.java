package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/** Stands in for kotlin.collections.SetsKt under its obfuscated name: e is minus(set, element). */
public final class zq3 {
    private zq3() {
    }

    /** A new set, in the original order, holding every element of set except element. */
    public static Set e(Set set, Object element) {
        LinkedHashSet result = new LinkedHashSet(set.size());
        boolean removed = false;
        for (Object item : set) {
            if (!removed && java.util.Objects.equals(item, element)) {
                removed = true;
                continue;
            }
            result.add(item);
        }
        return result;
    }
}
