package unnamed;

/** Stand-in for Jetpack Compose's CompositionLocalMap under the alias s72 (PersistentCompositionLocalMap implements it). */
public interface s72 {
}
