package unnamed;

/** Stand-in for Jetpack Compose's CompositionLocalMap under the alias LocalMap (PersistentCompositionLocalMap implements it). */
public interface LocalMap {
}
