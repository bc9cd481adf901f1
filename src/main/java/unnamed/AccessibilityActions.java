/*
 * Adds page-scroll accessibility actions for one node to a consumer. It reads the node's role and
 * four page callbacks (up, down, left, right) from the record's property map. For each callback
 * that is present it appends an AccessibilityAction with the matching Android page action id and
 * that callback's action. Nothing is added when the node is not enabled or its role value is 8.
 */
package unnamed;

public abstract class AccessibilityActions {
    public static final void addPageScrollActions(ActionConsumer consumer, TranslationRecord record) {
        TranslationData data = record.config;
        PropertyMap properties = data.properties;
        PropertyKey roleKey = TranslationKeyConstants.role;
        Object obj = data.properties.get(roleKey);
        if (obj == null) {
            obj = null;
        }
        // A missing role stays null and counts as no restriction, so the page actions are still
        // offered.
        Role role = (Role) obj;
        boolean enabled = NodeChecks.isEnabled(record);
        // This one condition gates all four actions, so a disabled node, or one whose role value
        // equals 8, gets none of them.
        if (enabled && (role == null || role.value != 8)) {
            obj = properties.get(TranslationKeys.pageUp);
            if (obj == null) {
                obj = null;
            }
            // The cast passes null through, so an absent key just skips this action; a stored
            // value of another type would throw ClassCastException.
            TranslationCallbackHolder pageUp = (TranslationCallbackHolder)obj;
            if (pageUp != null) {
                // Actions are appended in the fixed order up, down, left, right, and only for
                // callbacks that exist.
                consumer.add(new AccessibilityAction(null, android.R.id.accessibilityActionPageUp, pageUp.action, null));
            }

            obj = properties.get(TranslationKeys.pageDown);
            if (obj == null) {
                obj = null;
            }
            TranslationCallbackHolder pageDown = (TranslationCallbackHolder)obj;
            if (pageDown != null) {
                consumer.add(new AccessibilityAction(null, android.R.id.accessibilityActionPageDown, pageDown.action, null));
            }

            obj = properties.get(TranslationKeys.pageLeft);
            if (obj == null) {
                obj = null;
            }
            TranslationCallbackHolder pageLeft = (TranslationCallbackHolder)obj;
            if (pageLeft != null) {
                consumer.add(new AccessibilityAction(null, android.R.id.accessibilityActionPageLeft, pageLeft.action, null));
            }

            obj = properties.get(TranslationKeys.pageRight);
            if (obj == null) {
                obj = null;
            }
            TranslationCallbackHolder pageRight = (TranslationCallbackHolder)obj;
            if (pageRight != null) {
                consumer.add(new AccessibilityAction(null, android.R.id.accessibilityActionPageRight, pageRight.action, null));
            }
        }

    }
}
