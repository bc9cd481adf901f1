/*
 * Declares one method for objects that report whether they are enabled.
 */
package unnamed;

public interface Toggleable2 {
    boolean isEnabled();
}
