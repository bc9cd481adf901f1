package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for Compose's FocusablePinnableContainerNode: while attached (active) and focused it
 * keeps its item pinned in the container the composition provides (locals, under SharingDefaults.DEFAULT).
 */
public final class ActiveWatcher implements FlowSource {
    public boolean active;
    public Registration registration;
    public final Map<Object, Object> locals = new HashMap<>();

    @Override
    public Object localValue(Object key) {
        return locals.get(key);
    }
}
