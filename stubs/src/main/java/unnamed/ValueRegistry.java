package unnamed;

import java.util.LinkedHashMap;

/** Stand-in for a registry Jetpack Compose's merged default factory creates (alias ValueRegistry): values by key. */
public final class ValueRegistry {
    public final LinkedHashMap<Object, Object> values = new LinkedHashMap<>();
}
