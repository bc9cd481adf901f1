package unnamed;

// Stand-in for kotlin.collections.MapsKt.mapOf(vararg pairs) (renamed MapUtils): an insertion-ordered
// map; a later pair with the same key replaces the earlier value.

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapUtils {
    private MapUtils() {
    }

    public static Map fromRules(TagRule[] rules) {
        LinkedHashMap map = new LinkedHashMap(rules.length * 2);
        for (TagRule rule : rules) map.put(rule.first, rule.second);
        return map;
    }
}
