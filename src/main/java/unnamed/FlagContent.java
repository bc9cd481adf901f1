/*
 * Composable title that picks between two fixed strings by drafts.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The mailbox delete confirmation's title (kind 4): for drafts or for conversations. */
public final class FlagContent implements Function2 {
    public final int kind;
    public final boolean drafts;

    public FlagContent(int kind, boolean drafts) {
        this.kind = kind;
        this.drafts = drafts;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Bit 0 and whether the low two bits differ from 2 decide. When shouldExecute says no,
        // skipToGroupEnd runs and no text is drawn this pass.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Texts.text(this.drafts ? "Delete drafts?" : "Delete conversations?", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
