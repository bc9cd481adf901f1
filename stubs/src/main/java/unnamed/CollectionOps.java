package unnamed;

/** Stands in for kotlin.collections.CollectionsKt (renamed CollectionOps); see CollectionUtils. */
public final class CollectionOps extends CollectionUtils {
    private CollectionOps() {
    }
}
