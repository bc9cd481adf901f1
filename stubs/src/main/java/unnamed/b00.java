package unnamed;

import java.util.List;

/** Stands in for kotlin.collections.CollectionsKt under its obfuscated name: d collectionSizeOrDefault, g/h listOf. */
public final class b00 extends CollectionUtils {
    private b00() {
    }

    public static int d(Iterable iterable, int defaultSize) {
        return collectionSizeOrDefault(iterable, defaultSize);
    }

    public static List g(Object element) {
        return listOf(element);
    }

    public static List h(Object[] elements) {
        return listOf(elements);
    }
}
