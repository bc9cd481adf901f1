/*
 * Applies one field change to the NotificationSettings held in state by rebuilding the whole
 * object. Every field is copied from the current value, and the one chosen by kind is replaced
 * with the incoming value. The result is written back as a new instance, so the other eight fields
 * keep exactly what was read.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A notification settings row's change: writes a copy of the settings with one value replaced.
 * Kinds 7 to 12: enabled, lock-screen previews, sound, grouping, unread badge, persistent alerts;
 * 4: quiet hours; 5 and 6: the quiet hours' start and end text.
 */
public final class ToggleLambda implements Function1 {
    public final MutableAttachmentFlow state;
    public final int kind;

    public ToggleLambda(MutableAttachmentFlow state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        NotificationSettings s = (NotificationSettings) this.state.getValue();
        boolean enabled = s.enabled, previews = s.previews, sound = s.sound, grouping = s.grouping, badges = s.badges,
                persistent = s.persistent, quietHours = s.quietHours;
        String quietStart = s.quietStart, quietEnd = s.quietEnd;
        // The cast must match the kind: a String for 5 and 6 and a Boolean otherwise. A mismatch
        // throws ClassCastException before anything is written.
        switch (this.kind) {
            case 4: quietHours = (Boolean) value; break;
            case 5: quietStart = (String) value; break;
            case 6: quietEnd = (String) value; break;
            case 7: enabled = (Boolean) value; break;
            case 8: previews = (Boolean) value; break;
            case 9: sound = (Boolean) value; break;
            case 10: grouping = (Boolean) value; break;
            case 11: badges = (Boolean) value; break;
            // Kind 12 and every kind not listed above update persistent; for example, kind 3 with
            // TRUE sets persistent to true.
            default: persistent = (Boolean) value; break;
        }
        this.state.setValue(new NotificationSettings(enabled, previews, sound, grouping, badges, persistent, quietHours, quietStart, quietEnd));
        return Unit.INSTANCE;
    }
}
