package unnamed;

/** Stand-in for Jetpack Compose's SemanticsPropertiesKt setters under the alias SemanticsSetters. */
public final class SemanticsSetters {
    private SemanticsSetters() {
    }

    /**
     * Stores the string itself, where Compose stores a one-element list.
     */
    public static void setContentDescription(Object receiver, String description) {
        ((SemanticsReceiver) receiver).properties.put("ContentDescription", description);
    }

    public static void setStateDescription(Object receiver, String description) {
        ((SemanticsReceiver) receiver).properties.put("StateDescription", description);
    }

    /**
     * Compose stores Unit here, not true.
     */
    public static void heading(Object receiver) {
        ((SemanticsReceiver) receiver).properties.put("Heading", Boolean.TRUE);
    }

    public static void setTraversalGroup(Object receiver, boolean group) {
        ((SemanticsReceiver) receiver).properties.put("IsTraversalGroup", group);
    }

    public static void setTestTag(Object receiver, String tag) {
        ((SemanticsReceiver) receiver).properties.put("TestTag", tag);
    }
}
