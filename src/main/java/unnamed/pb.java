/*
 * Resets a single state holder by kind.
 */
package unnamed;

import kotlin.Unit;

/** Kind 15 closes the event details (clears the selected event); kind 3 closes the delete confirmation. */
public final class pb implements pu0 {
    public final rw1 state;
    public final int kind;

    public pb(rw1 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        // Kind 3 writes FALSE, and every other kind, including 15, writes null.
        if (this.kind == 3) {
            this.state.setValue(Boolean.FALSE);
        } else {
            this.state.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
