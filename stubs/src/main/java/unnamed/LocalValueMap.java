package unnamed;

/** Stand-in for Jetpack Compose's CompositionLocalMap under the alias LocalValueMap (PersistentCompositionLocalMap implements it). */
public interface LocalValueMap {
}
