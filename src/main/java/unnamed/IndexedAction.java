/*
 * Ignores its kind and always returns Unit with no side effect, so the row still has a click
 * handler that changes nothing.
 */
package unnamed;

import kotlin.Unit;

/** The click of a disabled menu row (kind 21 the folder menu's labels header, 22 its "no labels" row): does nothing. */
public final class IndexedAction implements Action {
    public final int kind;

    public IndexedAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
