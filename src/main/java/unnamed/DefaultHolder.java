/*
 * Holds one static ZeroValue, built from 0, shared by every reader.
 */
package unnamed;

public abstract class DefaultHolder {

    public static final ZeroValue ZERO_VALUE = new ZeroValue(0);
}
