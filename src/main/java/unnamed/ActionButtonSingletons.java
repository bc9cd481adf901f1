/*
 * Holds one shared composable for the "Confirm" label, built once when the class loads so every
 * dialog reuses it.
 */
package unnamed;

/** The label of a settings dialog's confirming button (NotificationSettingsContent body 2). */
public final class ActionButtonSingletons {
    public static final ComposableLambda content = new ComposableLambda(new TextLabel("Confirm"), false, -1717373493);

    private ActionButtonSingletons() {
    }
}
