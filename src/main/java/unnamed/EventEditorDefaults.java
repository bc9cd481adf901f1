/*
 * Holds shared layout constants: a standard spacing and a content padding.
 */
package unnamed;

public abstract class EventEditorDefaults {
    public static final float spacing = DimenTokens.standardSpacing;
    public static final Padding contentPadding = new Padding(12.0F, 0.0F, 12.0F, 0.0F);
}
