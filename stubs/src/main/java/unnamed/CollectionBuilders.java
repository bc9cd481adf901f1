package unnamed;

/** Stands in for kotlin.collections.CollectionsKt (renamed CollectionBuilders); see CollectionUtils. */
public final class CollectionBuilders extends CollectionUtils {
    private CollectionBuilders() {
    }
}
