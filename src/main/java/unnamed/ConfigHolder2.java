/*
 * Holds one shared, mutable static ImageVector in an abstract class.
 */
package unnamed;

public abstract class ConfigHolder2 {
    public static ImageVector sharedInstance;
}
