/*
 * Single-method callback that maps one float value to a scaled float.
 */
package unnamed;

public interface ScrollHandler {
    float scale(float f);
}
