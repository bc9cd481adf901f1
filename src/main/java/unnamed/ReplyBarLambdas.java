/*
 * Holds two static ComposableLambda constants, built once when the class loads; the private
 * constructor keeps the class from being instantiated.
 */
package unnamed;

/** The reader's reply bar icons: forward, and opening the reply in the full editor. */
public final class ReplyBarLambdas {
    public static final ComposableLambda ACTION_ICON = new ComposableLambda(new Glyph(Glyphs.forward(), "Forward"), false, 588245329);
    public static final ComposableLambda OPTIONS_ICON = new ComposableLambda(new Glyph(Glyphs.edit(), "Open in editor"), false, -1620180106);

    private ReplyBarLambdas() {
    }
}
