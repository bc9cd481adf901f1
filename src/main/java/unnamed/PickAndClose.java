/*
 * Takes a dialog's choice, hands it to onPick, and then closes the dialog by setting its open
 * state to false. Both kinds, snooze time and label ids, follow the same path.
 */
package unnamed;

import kotlin.Unit;

/**
 * Hands a dialog's choice to its callback and closes the dialog: kind 0 the picked snooze time,
 * kind 1 the set of label ids chosen in the label picker.
 */
public final class PickAndClose implements Action1 {
    public final Action1 onPick;
    public final MutableValue open;
    public final int kind;

    public PickAndClose(Action1 onPick, MutableValue open, int kind) {
        this.onPick = onPick;
        this.open = open;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object choice) {
        // The callback runs before the dialog closes, so onPick sees the choice while the dialog
        // is still open.
        this.onPick.invoke(choice);
        this.open.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
