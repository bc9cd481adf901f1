/*
 * Holds ZERO as 0; its static initialiser also reads StaticMarker.DEFAULT.
 */
package unnamed;

public abstract class IntConstants {

    public static final int ZERO;

    static {
        ZERO = 0;
        StaticMarker unused = StaticMarker.DEFAULT;
    }
}
