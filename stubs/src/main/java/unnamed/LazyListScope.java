package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Jetpack Compose's LazyListScope: the builder a LazyColumn's content lambda fills
 * with item(key, contentType) { } and items(count, key, contentType) { index -> } entries.
 */
public final class LazyListScope {
    final ArrayList<Object> keys = new ArrayList<>();
    final ArrayList<Object> contents = new ArrayList<>();
    final ArrayList<Integer> indexes = new ArrayList<>();

    /** One item; content is (LazyItemScope, composer, changed). */
    public void item(Object key, Object contentType, Object content) {
        // contentType is dropped in this stub, unlike Compose, which records it for each item.
        keys.add(key);
        contents.add(content);
        indexes.add(-1);
    }

    /** count items; key and contentType map an index (nullable), itemContent is (LazyItemScope, index, composer, changed). */
    public void items(int count, Object key, Object contentType, Object itemContent) {
        for (int i = 0; i < count; i++) {
            keys.add(key instanceof Function1 ? ((Function1) key).invoke(i) : null);
            contents.add(itemContent);
            indexes.add(i);
        }
    }

    int size() {
        return contents.size();
    }
}
