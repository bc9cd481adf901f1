/*
 * Switches the entry screen's mode through the first state, and always clears the second state
 * afterwards, whatever the kind.
 */
package unnamed;

import kotlin.Unit;

/**
 * The entry screen's mode switches; each also clears the error line (second). Kind 6 opens the QR
 * scanner (first is the scanning flag), 7 turns the hosted form's device link on or off, 8 goes from
 * creating to recovering a mailbox and back (any other form goes to creating), 9 opens the hosted
 * email form.
 */
public final class StatePairAction implements Action {
    public final int kind;
    public final MutableValue first;
    public final MutableValue second;

    public StatePairAction(int kind, MutableValue first, MutableValue second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 6:
                this.first.setValue(Boolean.TRUE);
                break;
            case 7:
                // The flag must already hold a non-null Boolean; it is inverted.
                this.first.setValue(Boolean.valueOf(!((Boolean) this.first.getValue()).booleanValue()));
                break;
            case 8:
                // 0 becomes 1 and anything else becomes 0, so 1 gives 0 and 2 also gives 0.
                this.first.setValue(Integer.valueOf(((Number) this.first.getValue()).intValue() == 0 ? 1 : 0));
                break;
            default:
                // Kind 9 and any unlisted kind land here and set 2.
                this.first.setValue(Integer.valueOf(2));
                break;
        }
        // Runs after every branch, so no earlier error text is left on the new mode.
        this.second.setValue(null);
        return Unit.INSTANCE;
    }
}
