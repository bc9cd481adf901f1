/*
 * Draws one composable slot per kind over a single remembered state: a text field, an icon or a
 * Cancel button. Each invocation first asks the composer whether this pass may be skipped. If it
 * may not, it reads the state and renders, reusing a handler kept in the composer's remembered
 * slot.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Dialog and toolbar slots over one remembered state, by kind. 11, 17, 20, 21, 24 and 25 are a
 * dialog's "Cancel" button, which closes the dialog (a label target is cleared, a flag set
 * false); 18 and 22 are the label-name field of the rename and new-label dialogs; 23 is the
 * search button's icon, a close icon while the search field is shown.
 */
public final class StateLabel implements Function2 {
    public final MutableValue state;
    public final int kind;

    public StateLabel(MutableValue state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // On a skippable pass nothing is read or drawn; the whole group is skipped.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        MutableValue state = this.state;
        switch (this.kind) {
            case 18:
            case 22: {
                String name = (String) state.getValue();
                // The change handler is built once and kept. It is rebuilt only when the state
                // object itself changed or nothing was remembered yet. For these kinds the state
                // must be a MutableAttachmentFlow, or the cast fails.
                Object onChange = composer.rememberedValue();
                if (composer.changed(state) || onChange == Composers.empty) {
                    onChange = new InputFilterHandler((MutableAttachmentFlow) state, 7);
                    composer.updateRememberedValue(onChange);
                }
                TextFields.textField(name, onChange, SizeModifiers.fillMaxWidth(EmptyModifier.instance), false, false, null,
                        new TextLabel("Name"), null, null, null, null, null, false, null, null, null, true, 1, 1, null, null, composer, 0, 0, 8);
                break;
            }
            case 23: {
                // The state must hold a non-null Boolean. True shows the close icon with its own
                // description, false the search icon.
                boolean open = (Boolean) state.getValue();
                IconKt.Icon(open ? Glyphs.close() : Glyphs.search(), open ? "Close search" : "Search", null, 0L, composer, 0, 12);
                break;
            }
            default: {
                Object onClick = composer.rememberedValue();
                if (composer.changed(state) || onClick == Composers.empty) {
                    // Kinds 11 and 17 clear a target; every other kind reaching here, such as 20,
                    // sets the flag false.
                    onClick = new StateClear(state, this.kind == 11 || this.kind == 17);
                    composer.updateRememberedValue(onClick);
                }
                Buttons.textButton(onClick, null, false, null, null, null, null, new TextLabel("Cancel"), composer, 0, 510);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /** Closes a dialog: clears its target (nullTarget) or sets its open flag false. */
    static final class StateClear implements Action {
        final MutableValue state;
        final boolean nullTarget;

        StateClear(MutableValue state, boolean nullTarget) {
            this.state = state;
            this.nullTarget = nullTarget;
        }

        @Override
        public Object invoke() {
            this.state.setValue(this.nullTarget ? null : Boolean.FALSE);
            return Unit.INSTANCE;
        }
    }
}
