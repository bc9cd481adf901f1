/*
 * Static lock object, flag and counter, shared; the class defines no methods.
 */
package unnamed;

public abstract class SyncState {
    public static final Object LOCK = new Object();
    public static boolean initialized;
    public static int counter;
}
