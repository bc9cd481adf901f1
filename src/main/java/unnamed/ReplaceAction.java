/*
 * a() only writes Boolean.FALSE into dialogShown and returns Unit, so repeated calls give the same
 * result.
 */
package unnamed;

import kotlin.Unit;

/** Kind 29: dismissing the link dialog closes it. */
public final class ReplaceAction implements pu0 {
    public final rw1 dialogShown;
    public final int kind;

    public ReplaceAction(rw1 dialogShown, int kind) {
        this.dialogShown = dialogShown;
        this.kind = kind;
    }

    @Override
    public Object a() {
        this.dialogShown.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
