/*
 * Two shared composable button labels, created once when the class loads and reused by each dialog
 * that shows them.
 */
package unnamed;

/** The labels of a settings dialog's two other buttons (NotificationSettingsContent body 3 and the default body). */
public final class DialogButtonSingletons {
    public static final ComposableLambda buttonLabel = new ComposableLambda(new TextLabel("OK"), false, 729341470);
    public static final ComposableLambda altButtonLabel = new ComposableLambda(new TextLabel("Cancel"), false, -1328710611);

    private DialogButtonSingletons() {
    }
}
