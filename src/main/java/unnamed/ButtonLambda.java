/*
 * One composable lambda class serves two slots, chosen by kind. Kind 26 draws a button whose click
 * runs a ReplaceAction on the shared state; any other kind draws a full-width outlined text field
 * bound to that state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The link dialog's other slots. Kind 26 is its dismiss button (closes the dialog); kind 2 is its
 * body, the URL field.
 */
public final class ButtonLambda implements Function2 {
    public final rw1 state;
    public final int kind;

    public ButtonLambda(rw1 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        bw0 composer = (bw0) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (this.kind == 26) {
            // The handler is created on first composition and stored in the composer's slot. Later
            // recompositions reuse that instance instead of allocating a new one, which would make
            // the button look changed on every pass.
            Object onDismiss = composer.rememberedValue();
            if (onDismiss == Empty.INSTANCE) {
                onDismiss = new ReplaceAction(this.state, 29);
                composer.updateRememberedValue(onDismiss);
            }
            op4.c(onDismiss, null, false, null, null, null, ComposableLambdas.composable(-2100419651, new ActionBarContent(13), composer), composer, 805306368, 510);
        } else {
            Object onChange = composer.rememberedValue();
            if (onChange == Empty.INSTANCE) {
                // Every kind other than 26 lands here, so the state must then be a MutableValue
                // holding a String, or the casts fail.
                onChange = new StateSetter((MutableValue) this.state, 11);
                composer.updateRememberedValue(onChange);
            }
            TextFields.outlined((String) this.state.getValue(), onChange, Mods.fillMaxWidth(EmptyModifier.INSTANCE, 1f), false, false, null, null, null, null, null, null, null, false,
                    null, null, null, true, 0, 0, null, null, composer, 384, 12582912, 8257528);
        }
        return Unit.INSTANCE;
    }
}
