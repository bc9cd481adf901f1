package unnamed;

import java.util.LinkedHashMap;

/**
 * Stand-in for Jetpack Compose's SemanticsPropertyReceiver under the alias SemanticsReceiver: the
 * properties a semantics block sets (content description, role, heading...), by name.
 */
public class SemanticsReceiver {
    public final LinkedHashMap<String, Object> properties = new LinkedHashMap<>();

    public final Object get(String name) {
        return properties.get(name);
    }
}
