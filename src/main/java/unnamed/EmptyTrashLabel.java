/*
 * A composable label block that draws the fixed text "Empty trash", or skips to its group end when
 * the composer says there is no need to run.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The trash folder's "Empty trash" button label (size: conversations in trash). */
public final class EmptyTrashLabel implements Function2 {
    public final int size;

    public EmptyTrashLabel(int size) {
        this.size = size;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // shouldExecute is given the lowest bit, and whether the two low bits differ from 2.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Texts.text("Empty trash", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
