/*
 * Handles one click by writing a single value into its state: true for 15 and 19, null for 25, the
 * inverse for 20 and 26, and false for every other kind.
 */
package unnamed;

import kotlin.Unit;

/**
 * A click that sets a remembered state. Kind 15 opens (true); 16, 17, 18 and 24 close (false) the
 * thread menu, the snooze sheet, the label picker and the new-label dialog; 25 clears the label
 * being renamed (null); 26 flips the entry screen's "I saved these words" check. In the compose
 * screen, 19 opens the discard confirmation, 20 flips the sender menu and 21 closes it.
 */
public final class StateToggle implements Action {
    public final MutableValue state;
    public final int kind;

    public StateToggle(MutableValue state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 15:
            case 19:
                this.state.setValue(Boolean.TRUE);
                break;
            case 25:
                this.state.setValue(null);
                break;
            case 20:
            case 26:
                // Both flipping kinds need a non-null Boolean in the state; true becomes false and
                // the reverse.
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                break;
            default:
                // Covers 16, 17, 18, 21, 24 and any unlisted kind.
                this.state.setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
