package unnamed;

/** Stand-in for Jetpack Compose's CompositionLocalMap under the alias CompositionLocalMap (PersistentCompositionLocalMap implements it). */
public interface CompositionLocalMap {
    /** The empty map (no locals provided). */
    CompositionLocalMap EMPTY = PersistentCompositionLocalMap.EMPTY;
}
