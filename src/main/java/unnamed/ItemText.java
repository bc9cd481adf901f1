/*
 * Composable text slot that renders the held item's subject with default styling. The subject is
 * read again on every recomposition.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The compact row's confirmation text (kind 16): the conversation's subject. */
public final class ItemText implements Function2 {
    public final int kind;
    public final MailListItem item;

    public ItemText(int kind, MailListItem item) {
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When drawing is skipped, skipToGroupEnd must still be called so the composer's groups
        // stay aligned with the previous composition.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Texts.text(this.item.subject, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
