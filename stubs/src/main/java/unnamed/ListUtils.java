package unnamed;

import java.util.List;

/** Stands in for kotlin.collections.CollectionsKt (renamed ListUtils); EMPTY is emptyList(). See CollectionUtils. */
public final class ListUtils extends CollectionUtils {
    public static final List EMPTY = kotlin.collections.EmptyList.INSTANCE;

    private ListUtils() {
    }
}
