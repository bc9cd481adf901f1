/*
 * Two colour constants stored as plain longs: one taken from the surface token and one black.
 */
package unnamed;

/** The app's colours for content on the accent colour and default vector fills. */
public final class BaseColors {
    public static final long onAccent = ColorTokens.SURFACE, defaultFill = Colors.BLACK;

    private BaseColors() {
    }
}
