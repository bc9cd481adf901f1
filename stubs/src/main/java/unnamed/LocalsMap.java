package unnamed;

/** Stand-in for Jetpack Compose's CompositionLocalMap under the alias LocalsMap (PersistentCompositionLocalMap implements it). */
public interface LocalsMap {
}
