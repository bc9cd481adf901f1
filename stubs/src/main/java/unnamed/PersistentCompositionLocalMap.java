package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Jetpack Compose's PersistentCompositionLocalMap: an immutable map from composition
 * locals to provided values; providing makes a new map.
 */
public final class PersistentCompositionLocalMap implements Group, s72, CompositionLocalMap, LocalMap, LocalsMap, LocalValueMap {
    public static final PersistentCompositionLocalMap EMPTY = new PersistentCompositionLocalMap(new HashMap<>());

    private final Map<CompositionLocal, Object> values;

    private PersistentCompositionLocalMap(Map<CompositionLocal, Object> values) {
        this.values = values;
    }

    /**
     * Each call copies the whole HashMap, where Compose's persistent map shares structure between
     * the old and new versions.
     */
    PersistentCompositionLocalMap plus(Object[] provided) {
        HashMap<CompositionLocal, Object> copy = new HashMap<>(values);
        for (Object o : provided) {
            LocalValue v = (LocalValue) o;
            copy.put(v.local, v.value);
        }
        return new PersistentCompositionLocalMap(copy);
    }

    public Object read(CompositionLocal local) {
        if (values.containsKey(local)) {
            return values.get(local);
        }
        return local.defaultValue();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PersistentCompositionLocalMap && values.equals(((PersistentCompositionLocalMap) other).values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}
