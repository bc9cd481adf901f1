/*
 * Holds one static, mutable ImageVector shared process-wide.
 */
package unnamed;

public abstract class SharedHolder {
    public static ImageVector imageVector;
}
