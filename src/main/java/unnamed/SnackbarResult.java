/*
 * Two-valued result, Dismissed or ActionPerformed, with ordinals 0 and 1.
 */
package unnamed;

public enum SnackbarResult {
    Dismissed,
    ActionPerformed
}
