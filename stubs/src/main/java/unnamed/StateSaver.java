package unnamed;

/** Stand-in for Jetpack Compose's SaveableStateHolder: SaveableStateProvider(key, content) under the name save. */
public interface StateSaver {
    void save(Object key, ComposableContent content, Composer composer, int changed);
}
