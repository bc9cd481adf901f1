/*
 * Adapts the compose screen's calls for MailListKt. A callback that is already an Action1 or
 * Action2 is passed as it is, and any other Function1 or Function2 is wrapped by a method
 * reference. longValue hands the state straight to MailListKt.longState.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * The compose screen's name for MailListKt's recipient field and its number-state getter: hands
 * on to MailListKt.RecipientField and MailListKt.longState, turning the Function1 and composable
 * lambda arguments into the Action types those take.
 */
public final class RecipientField {
    private RecipientField() {
    }

    public static void render(String label, String value, Function1 onValueChange, List suggestions, Modifier modifier, Function1 onInputChange,
            Object trailing, Composer composer, int changed, int defaults) {
        // A null trailing stays null, so the field is drawn without trailing content.
        Action2 trailingContent = trailing == null ? null
                : trailing instanceof Action2 ? (Action2) trailing : ((kotlin.jvm.functions.Function2) trailing)::invoke;
        // The instanceof checks avoid wrapping a callback that is already an Action1, so the same
        // object reaches MailListKt.
        MailListKt.RecipientField(label, value, onValueChange instanceof Action1 ? (Action1) onValueChange : onValueChange::invoke, suggestions, modifier,
                onInputChange instanceof Action1 ? (Action1) onInputChange : onInputChange::invoke, trailingContent, composer, changed, defaults);
    }

    public static long longValue(MutableAttachmentFlow state) {
        return MailListKt.longState(state);
    }
}
