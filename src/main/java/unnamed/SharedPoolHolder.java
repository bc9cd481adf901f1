/*
 * Holds one static ThemeKey2, built at class load from DefaultValueProvider(5) and 0.
 */
package unnamed;

public abstract class SharedPoolHolder {
    public static final ThemeKey2 sharedPool;

    static {
        DefaultValueProvider defaultValueProvider = new DefaultValueProvider(5);
        sharedPool = new ThemeKey2(defaultValueProvider, 0);
    }
}
