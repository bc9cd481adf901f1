/*
 * Holds one static icon slot, which is null until some code assigns it.
 */
package unnamed;

public abstract class IconCache {
    public static v21 cachedIcon;
}
