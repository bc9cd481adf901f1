/*
 * Renders one composable slot from the Boolean held in flag. Kind 12 draws a text button whose
 * click handler is a remembered StateToggle over the same flag, and whose label follows the flag.
 * Every other kind draws the drop-down icon, whose content description follows the flag.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Compose screen slots over a flag state, by kind: 12 the "To" field's Cc/Bcc button, which shows
 * or hides those fields (its label "Cc/Bcc" or "Less"); 13 the sender field's drop-down icon.
 */
public final class ToggleIcon implements Function2 {
    public final MutableAttachmentFlow flag;
    public final int kind;

    public ToggleIcon(MutableAttachmentFlow flag, int kind) {
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When the low two bits of changed equal 2 and the composer allows a skip, nothing is
        // drawn for this pass.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (this.kind == 12) {
            Object onClick = composer.rememberedValue();
            // The StateToggle is rebuilt only when flag changes or nothing has been remembered
            // yet, so later recompositions reuse the same handler.
            if (composer.changed(this.flag) || onClick == Composers.empty) {
                onClick = new StateToggle(this.flag, 20);
                composer.updateRememberedValue(onClick);
            }
            Buttons.textButton(onClick, null, false, null, null, null, null, new TextLabel((Boolean) this.flag.getValue() ? "Less" : "Cc/Bcc"), composer, 0, 510);
        } else {
            // Every kind other than 12 takes this branch. A true flag gives the "Close sender
            // list" description.
            boolean open = (Boolean) this.flag.getValue();
            IconKt.Icon(DropDownIcon.get(), open ? "Close sender list" : "Choose sender", null, 0L, composer, 0, 12);
        }
        return Unit.INSTANCE;
    }
}
