/*
 * Shared constants: the error and secondary text colours taken from ColorTokens, and a horizontal
 * padding of 16.
 */
package unnamed;

/** The app's colours and spacing as its label and list screens read them. */
public final class Dimens {
    public static final long errorColor = ColorTokens.ERROR, textSecondary = ColorTokens.MUTED;
    public static final float horizontalPadding = 16f;

    private Dimens() {
    }
}
