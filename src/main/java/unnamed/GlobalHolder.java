/*
 * Holds one mutable static ImageVector shared program-wide; it starts as null.
 */
package unnamed;

public abstract class GlobalHolder {
    public static ImageVector instance;
}
