package unnamed;

import java.util.Map;

/**
 * Stand-in for Jetpack Compose's SaveableStateRegistryWrapper: the registry a SaveableStateHolder
 * gives one keyed child, provided both as LocalSaveableStateRegistry and as the saved-state owner.
 */
public final class Value implements SaveableHolder {
    private final SaveableHolder registry;

    public Value(SaveableHolder registry) {
        this.registry = registry;
    }

    @Override
    public boolean canBeSaved(Object value) {
        return registry.canBeSaved(value);
    }

    @Override
    public Map performSave() {
        return registry.performSave();
    }
}
