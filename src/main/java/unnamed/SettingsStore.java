/*
 * Contract for registering, checking, saving and restoring values under string keys.
 */
package unnamed;

import java.util.Map;

public interface SettingsStore {
    StoreEntry register(String key, Action valueProvider);

    boolean canSave(Object value);

    Map saveAll();

    Object restore(String key);
}
