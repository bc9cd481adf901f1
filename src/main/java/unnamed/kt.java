/*
 * Passes a dismiss request on only when the saving holder reads false.
 */
package unnamed;

import kotlin.Unit;

/** Kind 0: the event editor's dismiss request (back or outside tap); ignored while a save is running. */
public final class kt implements pu0 {
    public final pu0 onDismiss;
    public final rw1 saving;
    public final int kind;

    public kt(pu0 onDismiss, rw1 saving, int kind) {
        this.onDismiss = onDismiss;
        this.saving = saving;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        // The cast throws if the holder contains null or a non-Boolean. A request made while
        // saving is dropped, not deferred.
        if (!(Boolean) this.saving.getValue()) {
            this.onDismiss.invoke();
        }
        return Unit.INSTANCE;
    }
}
