package unnamed;

/** Stand-in for Jetpack Compose's CompositionLocalMap under the alias Group (PersistentCompositionLocalMap implements it). */
public interface Group {
}
