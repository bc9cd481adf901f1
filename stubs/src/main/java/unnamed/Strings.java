package unnamed;

/** Stands in for kotlin.collections.CollectionsKt (renamed Strings); see CollectionUtils. */
public final class Strings extends CollectionUtils {
    private Strings() {
    }
}
