/*
 * Singleton exposing the empty CompositionLocalMap as a static default value.
 */
package unnamed;

public final class SharedDefaults {
    public static final SharedDefaults INSTANCE = new SharedDefaults();
    public static final CompositionLocalMap defaultValue = CompositionLocalMap.EMPTY;
}
