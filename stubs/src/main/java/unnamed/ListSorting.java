package unnamed;

import java.util.Comparator;
import java.util.List;

/** Stand-in for Kotlin's MutableList.sortWith(comparator) (kotlin.collections.CollectionsKt). */
public final class ListSorting {
    private ListSorting() {
    }

    public static void sortWith(List list, Comparator comparator) {
        if (list.size() > 1) {
            list.sort(comparator);
        }
    }
}
