/*
 * Holds the "OK" label content of the settings screens' primary button. It is created once and
 * shared by every composition.
 */
package unnamed;

/** The label of the settings screens' primary button (NotificationSettingsContent body 1). */
public final class PrimaryButtonSingletons {
    public static final ComposableLambda content = new ComposableLambda(new TextLabel("OK"), false, 1946580364);

    private PrimaryButtonSingletons() {
    }
}
