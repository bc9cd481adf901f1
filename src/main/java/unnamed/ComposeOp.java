/*
 * Applies one queued change: cursor slot 0 holds a value and slot 1 a Function2, handed to
 * constraints.update with the function first.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ComposeOp extends NodeBase {
    public static final ComposeOp DEFAULT = new ComposeOp(0, 2, 1);

    public ComposeOp(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override // unnamed.NodeBase
    public final void applyChanges(ArrayCursor arrayCursor, Constraints constraints, Measurable measurable, Placeable placeable, Callback callback) {
        Object obj = arrayCursor.getObjectAt(0);
        constraints.update((Function2) arrayCursor.getObjectAt(1), obj);
    }
}
