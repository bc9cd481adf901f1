/*
 * Keeps one SettingsStore reference, set once at construction.
 */
package unnamed;

public final class StoreHolder {
    public final SettingsStore store;

    public StoreHolder(SettingsStore settingsStore) {
        this.store = settingsStore;
    }
}
