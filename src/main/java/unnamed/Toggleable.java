/*
 * Listener that can also report whether it is currently enabled.
 */
package unnamed;

public interface Toggleable extends Listener {
    boolean isEnabled();
}
