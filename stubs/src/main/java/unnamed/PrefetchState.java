package unnamed;

/** Stand-in for Jetpack Compose's LazyLayoutPrefetchState under the renamed name PrefetchState: the state TraversablePrefetchStateNode carries; no caller uses its members yet. */
public interface PrefetchState {
}
