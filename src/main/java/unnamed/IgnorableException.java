/*
 * Checked exception with no members beyond those Exception provides.
 */
package unnamed;

@SuppressWarnings("serial")
public final class IgnorableException extends Exception {

}
