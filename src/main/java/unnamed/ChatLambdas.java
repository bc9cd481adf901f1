/*
 * Builds both composable lambdas once, when the class loads, so every composition reuses the same
 * instances instead of creating new ones.
 */
package unnamed;

/** The chat input bar's fixed slots: the attach button's icon and the send button's label. */
public final class ChatLambdas {
    public static final ComposableLambda PERMISSION_ICON_CONTENT = new ComposableLambda(new Glyph(Glyphs.attachment(), "Attach"), false, -1148436154);
    public static final ComposableLambda SEND_BUTTON_CONTENT = new ComposableLambda(new TextLabel("Send"), false, 1843502557);

    private ChatLambdas() {
    }
}
