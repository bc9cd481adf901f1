/*
 * Two names for one colour value, both copied from ColorTokens.MUTED.
 */
package unnamed;

/** The app's colour palette as the settings screens read it (see ColorTokens). */
public final class Palette {
    public static final long MUTED = ColorTokens.MUTED, labelColor = ColorTokens.MUTED;

    private Palette() {
    }
}
