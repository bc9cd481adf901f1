package unnamed;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

/**
 * Stands in for kotlin.collections.CollectionsKt under its obfuscated name: B sortedWith, C take,
 * D toCollection, E toList, F toSet, n distinct, u joinToString, w firstOrNull, x/y plus.
 */
public final class a00 extends CollectionUtils {
    private a00() {
    }

    public static List B(Iterable iterable, Comparator comparator) {
        return sortedWith(iterable, comparator);
    }

    public static List C(Iterable iterable, int count) {
        return take(iterable, count);
    }

    public static Collection D(Iterable iterable, Collection destination) {
        return toCollection(iterable, destination);
    }

    public static List E(Iterable iterable) {
        return toList(iterable);
    }

    public static Set F(Iterable iterable) {
        return toSet(iterable);
    }

    public static List n(Iterable iterable) {
        return distinct(iterable);
    }

    public static String u(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        return joinToString(iterable, separator, prefix, postfix, transform, mask);
    }

    public static Object w(Iterable iterable) {
        return firstOrNull(iterable);
    }

    public static List x(Collection collection, Iterable elements) {
        return plus(collection, elements);
    }

    public static List y(Collection collection, Object element) {
        return plus(collection, element);
    }
}
