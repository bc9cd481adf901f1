/*
 * Four static slots are built once when the class loads, each wrapping a Glyph or a TextLabel with
 * a fixed key. The same instances are shared by every use instead of being rebuilt.
 */
package unnamed;

/** The compose screen's fixed slots: the header's back (save and close) icon and "Discard" label, and the sender and subject field labels. */
public final class ComposeScreenLambdas {
    public static final ComposableLambda leadingButtonContent = new ComposableLambda(new Glyph(Glyphs.back(), "Save and close"), false, -1209347227);
    public static final ComposableLambda trailingButtonContent = new ComposableLambda(new TextLabel("Discard"), false, 1488322158);
    public static final ComposableLambda fromFieldLabel = new ComposableLambda(new TextLabel("From"), false, 2099861743);
    public static final ComposableLambda subjectFieldLabel = new ComposableLambda(new TextLabel("Subject"), false, -1373431180);

    private ComposeScreenLambdas() {
    }
}
