/*
 * Holds one shared ImageVector in a static field, which stays null until assigned.
 */
package unnamed;

public abstract class IconHolder {
    public static ImageVector icon;
}
