package unnamed;

import java.util.Map;

/** Stands in for kotlin.collections.EmptyMap (renamed EmptyImmutableMap): INSTANCE is the stdlib's empty map. */
public final class EmptyImmutableMap {
    public static final Map INSTANCE = kotlin.collections.MapsKt.emptyMap();

    private EmptyImmutableMap() {
    }
}
