/*
 * A no-argument action that sets first to false and then second to true each time it runs. Running
 * it twice leaves the same two values as running it once.
 */
package unnamed;

import kotlin.Unit;

/** Kind 16, the selection menu's label item: closes the menu (first) and opens the label picker (second). */
public final class PairAction implements Action {
    public final int kind;
    public final MutableState first;
    public final MutableState second;

    public PairAction(int kind, MutableState first, MutableState second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        this.first.setValue(Boolean.FALSE);
        this.second.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
