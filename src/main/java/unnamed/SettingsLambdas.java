/*
 * Holds the automatic-reply labels as static ComposableLambda singletons created once when the
 * class loads. Each wraps a TextLabel under its own fixed key, so every composition reuses the
 * same instances.
 */
package unnamed;

/** The automatic-reply settings' fixed labels: the field labels, the two window presets (7 and 14 days) and save. */
public final class SettingsLambdas {
    public static final ComposableLambda SUBJECT_LABEL = new ComposableLambda(new TextLabel("Subject"), false, -1383213005);
    public static final ComposableLambda MESSAGE_LABEL = new ComposableLambda(new TextLabel("Message"), false, 1127012108);
    public static final ComposableLambda FIRST_PRESET_LABEL = new ComposableLambda(new TextLabel("1 week"), false, -1903745389);
    public static final ComposableLambda SECOND_PRESET_LABEL = new ComposableLambda(new TextLabel("2 weeks"), false, 601497066);
    public static final ComposableLambda SAVE_LABEL = new ComposableLambda(new TextLabel("Save"), false, -474437517);

    private SettingsLambdas() {
    }
}
