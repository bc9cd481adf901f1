/*
 * Maps a click to one write on a shared state: true, false, null or the flag's inverse, depending
 * on kind. Each invocation writes exactly once and returns Unit.
 */
package unnamed;

import kotlin.Unit;

/**
 * Click handlers of the mailbox screens that set one remembered state, picked by kind: the kinds
 * that open a menu or dialog set true, the ones that close it false; kind 2 clears the label being
 * deleted and kind 4 flips a message card between expanded and collapsed.
 */
public final class StateSetters implements Action {
    public final MutableValue state;
    public final int kind;

    public StateSetters(MutableValue state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        MutableValue state = this.state;
        switch (this.kind) {
            case 2:
                // Null means no label is marked for deletion any more.
                state.setValue(null);
                break;
            case 4:
                // The state must hold a non-null Boolean; expanded becomes collapsed and the
                // reverse.
                state.setValue(!(Boolean) state.getValue());
                break;
            // Open: delete confirmation (12, 13), selection overflow (14), folder menu (16),
            // outbox (18), empty-trash confirmation (22).
            case 12:
            case 13:
            case 14:
            case 16:
            case 18:
            case 22:
                state.setValue(Boolean.TRUE);
                break;
            // Close: swipe menu (7), selection overflow (15), folder menu (17), outbox (19),
            // delete confirmation (20), label picker (21), empty-trash confirmation (23).
            default:
                // Every kind not listed above writes false here, not only the ones named.
                state.setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
