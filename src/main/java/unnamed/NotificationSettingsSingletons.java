/*
 * Holds composable slot contents that never change. Each is built once when the class loads, and
 * the same instance is reused by every composition of the screen.
 */
package unnamed;

/** The notification settings screen's fixed composable slots: the quiet-hours fields' labels and notes, and the save button's label. */
public final class NotificationSettingsSingletons {
    public static final ComposableLambda startFieldLabel = new ComposableLambda(new TextLabel("Start"), false, 1208455041);
    /**
     * Both support lines show the same HH:mm hint, but each field keeps its own lambda instance.
     */
    public static final ComposableLambda startFieldSupport = new ComposableLambda(new TextLabel("HH:mm"), false, -1390147390);
    public static final ComposableLambda endFieldLabel = new ComposableLambda(new TextLabel("End"), false, 313612733);
    public static final ComposableLambda endFieldSupport = new ComposableLambda(new TextLabel("HH:mm"), false, -2009917884);
    public static final ComposableLambda buttonContent = new ComposableLambda(new TextLabel("Save"), false, -546105925);

    private NotificationSettingsSingletons() {
    }
}
