/*
 * Mutable box for a single int value, shared by reference.
 */
package unnamed;

public final class IntHolder {
   public int value;
}
