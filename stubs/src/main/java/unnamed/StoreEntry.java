package unnamed;

/** Stand-in for Jetpack Compose's SaveableStateRegistry.Entry under its renamed name: what SettingsStore.register hands back; no caller uses its members yet. */
public interface StoreEntry {
}
