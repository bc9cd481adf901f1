package unnamed;

/**
 * Stands in for the list builder of kotlin.collections.CollectionsKt as the renamed code calls it:
 * createListBuilder gives a MutableItemList to fill, and toList hands it on once filled.
 */
public class CollectionUtils {
    private CollectionUtils() {
    }

    public static MutableItemList createListBuilder() {
        return new MutableItemList();
    }

    public static MutableItemList toList(MutableItemList builder) {
        return builder;
    }
}
